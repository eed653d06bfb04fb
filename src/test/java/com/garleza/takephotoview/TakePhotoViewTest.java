package com.garleza.takephotoview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Attaching photos from the album or the camera to a form's TakePhotoView, and uploading them with the form. */
@RunWith(RobolectricTestRunner.class)
public class TakePhotoViewTest {

    /** The device's image store: one row per picture file. */
    public static class Gallery extends ContentProvider {
        static File[] images = new File[0];

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA});
            for (int i = 0; i < images.length; i++) {
                cursor.addRow(new Object[]{String.valueOf(i + 1), images[i].getAbsolutePath()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGP4z8AARwzEcQCukw/x0F8jngAAAABJRU5ErkJggg==");

    @Test
    public void photosPickedInTheAlbumAreCompressedAndListed() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "DCIM");
        dir.mkdirs();
        Gallery.images = new File[]{image(dir, "site1.png"), image(dir, "site2.png"), image(dir, "site3.png")};
        Robolectric.setupContentProvider(Gallery.class, "media");

        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.gallery_phono, "true")
                .addAttribute(R.attr.max_img_num, "2")
                .build();
        TakePhotoView photoView = new TakePhotoView(activity, attrs);
        photoView.showChooseGallery();

        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BoxingActivity.class.getName(), request.intent.getComponent().getClassName());
        BoxingActivity picker = Robolectric.buildActivity(BoxingActivity.class, request.intent).setup().get();
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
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
        assertEquals(Gallery.images[0].getAbsolutePath(), items.get(0).path);
        assertEquals(Gallery.images[2].getAbsolutePath(), items.get(1).path);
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

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
