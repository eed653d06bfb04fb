package com.garleza.takephotoview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.garleza.TestApp;
import com.garleza.base.util.FileOpener;
import com.garleza.model.bean.FileBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.StorageUtils;
import com.garleza.model.util.UserPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Viewing the photos of a record in the gallery and saving one to the phone. */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGP4z8AARwzEcQCukw/x0F8jngAAAABJRU5ErkJggg==");

    @Test
    public void galleryOpensAtTheTappedPhotoAndSavesIt() throws Exception {
        TestApp.signIn();
        File local = new File(RuntimeEnvironment.getApplication().getCacheDir(), "现场.png");
        try (FileOutputStream out = new FileOutputStream(local)) {
            out.write(PNG);
        }
        ResponseBean<List> uploaded = RetrofitClient.createService(ApiService.class).uploadAttachment(
                ApiParams.multipartBuilderWithFiles(Collections.singletonList(local.getPath())).build().parts(),
                UserPrefs.getImageDir()).toBlocking().first();
        ArrayList<FileBean> photos = new ArrayList<>();
        for (String name : new String[]{"东立面.png", "西立面.png"}) {
            FileBean bean = new FileBean();
            bean.setFileUrl((String) ((Map) uploaded.data.get(0)).get("fileUrl"));
            bean.setFileName(name);
            photos.add(bean);
        }

        FileOpener.openGallery(RuntimeEnvironment.getApplication(), 1, photos, true);
        Activity gallery = TestApp.follow();
        ViewPager pager = (ViewPager) gallery.findViewById(R.id.photogallery01);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        ViewGroup page = (ViewGroup) pager.getChildAt(0).findViewById(R.id.fl_content);
        page.getChildAt(1).performClick();
        // once written, the file is handed to the media scanner
        assertTrue(TestApp.waitFor(() -> !shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty()));
        File file = new File(StorageUtils.getLocalDirectory()).listFiles()[0];
        assertArrayEquals(PNG, Files.readAllBytes(file.toPath()));
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
    }
}
