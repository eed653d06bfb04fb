package com.garleza.takephotoview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.base.mvp.FileUploadView;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.imagepickers.impl.ui.BoxingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Attaching photos from the album or the camera to a form's TakePhotoView, and uploading them with the form. */
@RunWith(RobolectricTestRunner.class)
public class TakePhotoViewTest {

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGP4z8AARwzEcQCukw/x0F8jngAAAABJRU5ErkJggg==");

    @Test
    public void photosPickedInTheAlbumAreCompressedAndListed() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File[] album = TestApp.album("site1.png", "site2.png", "site3.png");

        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.gallery_phono, "true")
                .addAttribute(R.attr.max_img_num, "2")
                .build();
        TakePhotoView photoView = new TakePhotoView(activity, attrs);
        photoView.showChooseGallery();

        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BoxingActivity.class.getName(), request.intent.getComponent().getClassName());
        BoxingActivity picker = Robolectric.buildActivity(BoxingActivity.class, request.intent).setup().get();
        GridView grid = TestApp.find(picker.getWindow().getDecorView(), GridView.class);
        assertEquals(3, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 2, 2);
        // The view allows two photos, so a third pick is refused.
        grid.performItemClick(null, 1, 1);
        done(picker.getWindow().getDecorView()).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertTrue(photoView.setOnActivityResult(request.requestCode, Activity.RESULT_OK, result));
        List<PhotoItem> items = photoView.getAdapter().getData();
        assertEquals(2, items.size());
        assertEquals(album[0].getAbsolutePath(), items.get(0).path);
        assertEquals(album[2].getAbsolutePath(), items.get(1).path);
        assertTrue(new File(items.get(0).url).isFile());
        assertEquals(2, photoView.getValue().size());

        // The form then sends the photos as one multipart upload, and the server keeps each file.
        TestApp.signIn();
        Form form = new Form();
        FileUploadPresenter<Form> uploader = new FileUploadPresenter<>();
        uploader.attach(form);
        uploader.uploadStringFiles(true, photoView.getValue());
        assertTrue(TestApp.waitFor(() -> form.uploaded != null));
        assertEquals(2, form.uploaded.size());
        String fileUrl = (String) ((Map) form.uploaded.get(1)).get("fileUrl");
        byte[] stored = new OkHttpClient().newCall(new Request.Builder().url(fileUrl).build()).execute().body().bytes();
        assertArrayEquals(Files.readAllBytes(new File(items.get(1).url).toPath()), stored);
    }

    @Test
    public void aPhotoTakenWithTheCameraIsListed() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TakePhotoView photoView = new TakePhotoView(activity, Robolectric.buildAttributeSet().build());
        photoView.showChooseCamera();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(com.afollestad.materialcamera.CaptureActivity.class.getName(), request.intent.getComponent().getClassName());
        Activity capture = Robolectric.buildActivity(com.afollestad.materialcamera.CaptureActivity.class, request.intent).setup().get();

        // the camera app writes its picture where it is told: a file of the app's, named through its FileProvider
        ShadowActivity.IntentForResult camera = shadowOf(capture).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals(capture.getPackageName() + ".fileprovider", output.getAuthority());
        image(capture.getExternalFilesDir(null), output.getLastPathSegment());
        shadowOf(capture).receiveResult(camera.intent, Activity.RESULT_OK, null);

        assertTrue(capture.isFinishing());
        assertTrue(photoView.setOnActivityResult(request.requestCode, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent()));
        List<PhotoItem> items = photoView.getAdapter().getData();
        assertEquals(1, items.size());
        assertArrayEquals(PNG, Files.readAllBytes(new File(items.get(0).path).toPath()));
    }

    /** The form screen's side of the upload. */
    static class Form implements NetErrorView, FileUploadView {
        List uploaded;

        @Override
        public void uploadFileSuccess(SparseArray<Integer> typeArray, List... listArrays) {
            uploaded = listArrays[0];
        }

        @Override
        public void uploadError() {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showNetErrorDialog(boolean cancelable) {
            throw new AssertionError("network error");
        }

        @Override
        public void showErrorInfo(String message) {
            throw new AssertionError(message);
        }
    }

    private static File image(File dir, String name) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(PNG);
        }
        return file;
    }

    private static TextView done(View root) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith("完成")) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = done(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
