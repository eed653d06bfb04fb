package com.garleza.docviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.base.util.FileOpener;
import com.garleza.docviewer.activity.FileDisplayActivity;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.clouddisk.CloudDiskTest;
import com.garleza.clouddisk.R;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.StorageUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.views.TitleView;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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

    /** 云盘: 周报.txt uploaded from 本地文件, written over and uploaded again; each of the two opened from 我的云盘's 文件 shows its own text. */
    @Test
    public void cloudFilesOfOneNameShowEachItsOwn() throws Exception {
        TestApp.signIn();
        File report = new File(StorageUtils.getLocalDirectory(), "周报.txt");
        report.getParentFile().mkdirs();
        for (String week : new String[]{"第一周进度", "第二周进度"}) {
            Files.write(report.toPath(), week.getBytes(StandardCharsets.UTF_8));
            ((TitleView) myCloudFiles().findViewById(R.id.titleView)).getRightImageView().performClick();
            TestApp.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "本地文件");
            Activity upload = TestApp.follow();
            ((TabLayout) upload.findViewById(R.id.tab)).getTabAt(1).select();
            TestApp.settle();
            CloudDiskTest.choose(upload, "周报.txt");
            upload.findViewById(R.id.btn_sure).performClick();
            TestApp.settle();
        }
        HashSet<String> shown = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            TestApp.tapItem(TestApp.find(myCloudFiles(), RecyclerView.class), i);
            Activity screen = TestApp.follow();
            TbsReaderView reader = TestApp.find(screen.getWindow().getDecorView(), TbsReaderView.class);
            TestApp.waitFor(() -> TestApp.find(reader, TextView.class).length() > 0);
            shown.add(TestApp.find(reader, TextView.class).getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("第一周进度", "第二周进度")), shown);
    }

    /** 云盘 opened from its menu on 我的云盘, under 文件: its page. */
    private static View myCloudFiles() {
        Activity main = CloudDiskTest.myCloudDisk();
        View mine = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("mine_fragment").getView();
        ((TabLayout) mine.findViewById(R.id.tab)).getTabAt(1).select();
        TestApp.settle();
        return mine;
    }
}
