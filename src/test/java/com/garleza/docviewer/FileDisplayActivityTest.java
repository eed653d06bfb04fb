package com.garleza.docviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.base.util.FileOpener;
import com.garleza.docviewer.activity.FileDisplayActivity;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Previewing a shared document: it is downloaded first, then shown in the reader. */
@RunWith(RobolectricTestRunner.class)
public class FileDisplayActivityTest {

    @Test
    public void sharedDocumentIsDownloadedAndShown() throws Exception {
        TestApp.signIn();
        File local = new File(RuntimeEnvironment.getApplication().getCacheDir(), "施工日志.txt");
        try (FileOutputStream out = new FileOutputStream(local)) {
            out.write("3号楼浇筑完成".getBytes(StandardCharsets.UTF_8));
        }
        ResponseBean<List> uploaded = RetrofitClient.createService(ApiService.class).uploadAttachment(
                ApiParams.multipartBuilderWithFiles(Collections.singletonList(local.getPath())).build().parts(),
                UserPrefs.getImageDir()).toBlocking().first();
        String url = (String) ((Map) uploaded.data.get(0)).get("fileUrl");

        FileOpener.openShareDocument(RuntimeEnvironment.getApplication(), "施工日志.txt", url);
        Activity screen = TestApp.follow();
        assertTrue(screen instanceof FileDisplayActivity);
        TbsReaderView reader = TestApp.find(screen.getWindow().getDecorView(), TbsReaderView.class);
        assertTrue(TestApp.waitFor(() -> "3号楼浇筑完成".equals(TestApp.find(reader, TextView.class).getText().toString())));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
