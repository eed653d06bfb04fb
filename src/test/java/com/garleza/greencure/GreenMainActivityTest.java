package com.garleza.greencure;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.takephotoview.TakeFileListView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** 绿化养护 from its menu: a pest log written on the seeded project opens with its weather and follow-ups, and is followed up. */
@RunWith(RobolectricTestRunner.class)
public class GreenMainActivityTest {

    /** The menu's route, the seeded project, the kind button with the word given: that kind's log list. */
    private static Activity openLogs(String kind) {
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "greenCureMain", null);
        FragmentActivity main = (FragmentActivity) TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestApp.settle();
        TestApp.tapRow(main, "滨河公园养护工程");
        Activity kinds = TestApp.follow();
        tap(kinds, kind);
        return TestApp.follow();
    }

    private static void tap(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(TestApp.screen(screen), !found.isEmpty());
        View view = found.get(found.size() - 1);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        TestApp.settle();
    }

    @Test
    public void pestLogOpensWithItsFollowUpsAndIsFollowedUp() throws Exception {
        TestApp.signIn();
        Activity logs = openLogs("病虫害防治");
        logs.findViewById(R.id.iv_added).performClick();
        TestApp.settle();
        Activity add = TestApp.follow();
        ((TextView) add.findViewById(R.id.edt_construction)).setText("香樟叶片发现蚜虫");
        // the photo is picked from the phone's local files through the form's attach button
        java.io.File photo = new java.io.File(com.garleza.model.util.StorageUtils.getLocalDirectory(), "蚜虫.jpg");
        photo.getParentFile().mkdirs();
        java.nio.file.Files.write(photo.toPath(), new byte[512]);
        add.findViewById(R.id.take_photo_construction).findViewById(com.garleza.takephotoview.R.id.iv_tag).performClick();
        View sheet = TestApp.layout(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        ArrayList<View> local = new ArrayList<>();
        sheet.findViewsWithText(local, "本地文件", View.FIND_VIEWS_WITH_TEXT);
        local.get(0).performClick();
        com.garleza.clouddisk.activity.CloudUploadLocalActivity files = (com.garleza.clouddisk.activity.CloudUploadLocalActivity) TestApp.follow();
        // the file's row: its choose button
        View[] row = new View[1];
        TestApp.waitFor(() -> (row[0] = TestApp.find(TestApp.layout(files.getWindow().getDecorView()), "蚜虫.jpg")) != null);
        while (!(row[0].getParent() instanceof RecyclerView)) row[0] = (View) row[0].getParent();
        row[0].findViewById(com.garleza.clouddisk.R.id.iv_choose).performClick();
        TestApp.settle();
        files.findViewById(com.garleza.clouddisk.R.id.btn_sure).performClick();
        shadowOf(add).receiveResult(files.getIntent(), shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());
        TestApp.settle();
        assertTrue(((TakeFileListView) add.findViewById(R.id.take_photo_construction)).getValue().size() == 1);
        TestApp.tap(add.getWindow().getDecorView(), "提交");
        TestApp.settle();

        // the log's detail: its weather and its first record, the pest found
        Activity detail = TestApp.follow();
        String shown = TestApp.screen(detail);
        assertTrue(shown, shown.contains("发现病虫害") && shown.contains("张建国"));

        // 防治跟进: the treatment plan (处理方案) is the first step; without approval steps, 救治过程 is written later
        detail.findViewById(R.id.tv_submit).performClick();
        Activity types = TestApp.follow();
        tap(types, "处理方案");
        Activity commit = TestApp.follow();
        ((TextView) commit.findViewById(R.id.edt_green)).setText("喷洒吡虫啉，三日后复查");
        commit.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(commit.isFinishing());
        shadowOf(types).receiveResult(commit.getIntent(), shadowOf(commit).getResultCode(), shadowOf(commit).getResultIntent());
        TestApp.settle();
        assertTrue(types.isFinishing());
        shadowOf(detail).receiveResult(types.getIntent(), shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        TestApp.settle();
        shown = TestApp.screen(detail);
        assertTrue(shown, shown.contains("处理方案") && shown.contains("审批中"));

        // 李明 agrees to the plan (its kind 3030501) from his approval list (审批流), signing; the writer then opens it 已通过
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.agreeFromInbox(3030501, "张建国");
        // 李明, a member of the project, may start a pest log there: 新建 opens the form, no refusal
        openLogs("病虫害防治").findViewById(R.id.iv_added).performClick();
        TestApp.settle();
        assertTrue(TestApp.follow() instanceof com.garleza.greencure.activity.GreenLogAddActivity);
        TestApp.signIn();
        tap(detail, "处理方案");
        shown = TestApp.screen(TestApp.follow());
        assertTrue(shown, shown.contains("喷洒吡虫啉，三日后复查") && shown.contains("已通过"));

        // 王芳, of the company but not of the project, picks it too and reads its logs
        TestApp.signIn("13800000003", TestApp.PASSWORD);
        shown = TestApp.screen(openLogs("病虫害防治"));
        assertTrue(shown, shown.contains("香樟叶片发现蚜虫"));
    }
}
