package com.garleza.clouddisk;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.model.util.StorageUtils;
import com.garleza.ui.views.TitleView;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 云盘 (menu 2030500): a local file chosen through 我的云盘's 本地文件 goes to the cloud disk and is listed there and renamed from its own menu, though not to the name of another file in its folder. */
@RunWith(RobolectricTestRunner.class)
public class CloudDiskTest {

    /** The cloud disk opened from its menu on 我的云盘. */
    public static Activity myCloudDisk() {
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
        Files.write(new File(photo.getParent(), "现场照片.jpg").toPath(), new byte[2048]);
        Files.write(new File(photo.getParent(), "验收记录").toPath(), new byte[1024]);

        Activity main = myCloudDisk();
        View mine = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("mine_fragment").getView();
        ((TitleView) mine.findViewById(R.id.titleView)).getRightImageView().performClick();
        TestApp.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "本地文件");
        Activity upload = TestApp.follow();
        for (String name : new String[]{"工地照片.jpg", "现场照片.jpg"}) {
            choose(upload, name);
        }
        // and, under 文件, a file with no suffix
        ((TabLayout) upload.findViewById(R.id.tab)).getTabAt(1).select();
        TestApp.settle();
        choose(upload, "验收记录");
        upload.findViewById(R.id.btn_sure).performClick();
        TestApp.settle();
        assertTrue(upload.isFinishing());

        Activity again = myCloudDisk();
        TestApp.shows(again, "工地照片.jpg");
        // under the files (scrolled down to), what the disk holds
        RecyclerView files = TestApp.find(((FragmentActivity) again).getSupportFragmentManager().findFragmentByTag("mine_fragment").getView(), RecyclerView.class);
        files.scrollToPosition(files.getAdapter().getItemCount() - 1);
        TestApp.shows(again, "已使用0.00M，共1.00G");

        // its own menu renames it: the new name typed, the title's 确定 tapped; the list shows it under that name
        assertTrue(rename(again, "工地照片.jpg", "基坑验收照片").isFinishing());
        Activity renamed = myCloudDisk();
        String shown = TestApp.screen(renamed);
        assertTrue(shown, shown.contains("基坑验收照片.jpg") && !shown.contains("工地照片.jpg"));
        // the other file renamed to that name is refused: 此文件已存在
        assertTrue(!rename(renamed, "现场照片.jpg", "基坑验收照片").isFinishing());
        assertTrue(TestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "此文件已存在，请输入其他名称") != null);
        // a file under 文件 (another folder) takes that name: renamed
        Activity disk = myCloudDisk();
        mine = ((FragmentActivity) disk).getSupportFragmentManager().findFragmentByTag("mine_fragment").getView();
        ((TabLayout) mine.findViewById(R.id.tab)).getTabAt(1).select();
        TestApp.settle();
        assertTrue(rename(disk, "验收记录", "基坑验收照片.jpg").isFinishing());

        // on 本地文件, under 文件, the local file with no suffix is renamed too: listed under its new name
        assertTrue(rename(localFiles(), "local_fragment", "验收记录", "验收记录表").isFinishing());
        TestApp.shows(localFiles(), "验收记录表");
    }

    @Test
    public void fileLargerThanTheFreeSpaceIsRefusedAndUnselected() throws Exception {
        TestApp.signIn();
        File video = new File(StorageUtils.getLocalDirectory(), "全景录像");
        video.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(video, "rw")) {
            out.setLength(3L << 29);
        }
        Activity main = myCloudDisk();
        View mine = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("mine_fragment").getView();
        ((TitleView) mine.findViewById(R.id.titleView)).getRightImageView().performClick();
        TestApp.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "本地文件");
        Activity upload = TestApp.follow();
        ((TabLayout) upload.findViewById(R.id.tab)).getTabAt(1).select();
        TestApp.settle();
        choose(upload, "全景录像");
        upload.findViewById(R.id.btn_sure).performClick();
        TestApp.settle();
        // 1.5G is more than the 1G disk holds: the check refuses it, the screen stays with nothing chosen
        Button sure = upload.findViewById(R.id.btn_sure);
        assertTrue(!upload.isFinishing() && !sure.isEnabled() && "确定".contentEquals(sure.getText()));
    }

    /** Ticks the named file's row on the upload screen. */
    public static void choose(Activity upload, String name) {
        View row = TestApp.find(TestApp.layout(upload.getWindow().getDecorView()), name);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.iv_choose).performClick();
    }

    /** The cloud disk opened from its menu on 本地文件, under 文件. */
    private static Activity localFiles() {
        Activity main = TestApp.menu(2030500, "云盘");
        View local = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("local_fragment").getView();
        ((TabLayout) local.findViewById(R.id.tab)).getTabAt(1).select();
        TestApp.settle();
        return main;
    }

    /** 我的云盘's file named so renamed from its own menu (重新命名) to the base name typed, the title's 确定 tapped: the rename screen. */
    private static Activity rename(Activity disk, String name, String to) {
        return rename(disk, "mine_fragment", name, to);
    }

    /** The same from the page (its fragment's tag) that lists the file. */
    private static Activity rename(Activity disk, String page, String name, String to) {
        View mine = ((FragmentActivity) disk).getSupportFragmentManager().findFragmentByTag(page).getView();
        View row = TestApp.find(TestApp.layout(mine), name);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.iv_more).performClick();
        TestApp.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重新命名");
        Activity rename = TestApp.follow();
        ((TextView) rename.findViewById(R.id.cet_new_name)).setText(to);
        TestApp.tap(rename.getWindow().getDecorView(), "确定");
        TestApp.settle();
        return rename;
    }
}
