package com.garleza.clouddisk;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.model.util.StorageUtils;
import com.garleza.ui.views.TitleView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 云盘 (menu 2030500): a local file chosen through 我的云盘's 本地文件 goes to the cloud disk and is listed there and renamed from its own menu. */
@RunWith(RobolectricTestRunner.class)
public class CloudDiskTest {

    /** The cloud disk opened from its menu on 我的云盘. */
    private static Activity myCloudDisk() {
        Activity main = TestApp.menu(2030500, "云盘");
        main.findViewById(R.id.rbt_mine).performClick();
        TestApp.settle();
        return main;
    }

    @Test
    public void uploadedFileIsInMyCloudDisk() throws Exception {
        TestApp.signIn();
        File photo = new File(StorageUtils.getLocalDirectory(), "工地照片.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[2048]);

        Activity main = myCloudDisk();
        View mine = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("mine_fragment").getView();
        ((TitleView) mine.findViewById(R.id.titleView)).getRightImageView().performClick();
        TestApp.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "本地文件");
        Activity upload = TestApp.follow();
        View row = TestApp.find(TestApp.layout(upload.getWindow().getDecorView()), "工地照片.jpg");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.iv_choose).performClick();
        upload.findViewById(R.id.btn_sure).performClick();
        TestApp.settle();
        assertTrue(upload.isFinishing());

        Activity again = myCloudDisk();
        String shown = TestApp.screen(again);
        assertTrue(shown, shown.contains("工地照片.jpg") && shown.contains("已使用0.00M，共1.00G"));

        // its own menu renames it: the new name typed, the title's 确定 tapped; the list shows it under that name
        mine = ((FragmentActivity) again).getSupportFragmentManager().findFragmentByTag("mine_fragment").getView();
        row = TestApp.find(TestApp.layout(mine), "工地照片.jpg");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.iv_more).performClick();
        TestApp.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重新命名");
        Activity rename = TestApp.follow();
        ((TextView) rename.findViewById(R.id.cet_new_name)).setText("基坑验收照片");
        TestApp.tap(rename.getWindow().getDecorView(), "确定");
        TestApp.settle();
        assertTrue(rename.isFinishing());
        shown = TestApp.screen(myCloudDisk());
        assertTrue(shown, shown.contains("基坑验收照片.jpg") && !shown.contains("工地照片.jpg"));
    }
}
