package com.garleza.datum;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.datum.activity.DatumFileDetailActivity;
import com.garleza.datum.activity.DatumFileListActivity;
import com.garleza.datum.activity.DatumUploadActivity;
import com.garleza.model.bean.FileBean;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the library menu (its route) through project and data bank to the document list; a file uploaded there is listed, goes into
 * my cart and is taken out (领用) from there; approved by 李明 it is taken and in 领用记录, from where it is returned (归还) with an approval.
 */
@RunWith(RobolectricTestRunner.class)
public class DatumLibraryTest {

    @Test
    public void uploadedFileIsListed() throws IOException {
        TestApp.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // a project of the user's, and in its 资料库 a new library 竣工资料 (手动创建资料库)
        RouterUtils.startRoute(app, "control_project_list_act", null);
        ((TitleView) TestApp.follow().findViewById(R.id.titleView)).getRightImageView().performClick();
        Activity project = TestApp.follow();
        ((TableLinearLayout) project.findViewById(R.id.tll_project_name)).setRightText("恒筑花园");
        project.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        ShadowActivity.IntentForResult toFolder = newLibrary(app, "恒筑花园");
        Activity folder = Robolectric.buildActivity(com.garleza.datum.activity.DatumAddedFolderActivity.class, toFolder.intent).setup().get();
        ((TextView) folder.findViewById(R.id.et_folder)).setText("竣工资料");
        ((TitleView) folder.findViewById(R.id.titleView)).getRightTextView().performClick();
        TestApp.settle();
        assertTrue(folder.isFinishing());

        ActivityController<DatumFileListActivity> list = fileList();
        assertTrue(TestApp.screen(list.get()).contains("竣工资料"));

        list.get().findViewById(R.id.tv_upload).performClick();
        TestApp.settle();
        Intent upload = shadowOf(list.get()).getNextStartedActivityForResult().intent;
        Activity add = Robolectric.buildActivity(DatumUploadActivity.class, upload).setup().get();
        File file = new File(app.getCacheDir(), "竣工图.pdf");
        try (FileWriter out = new FileWriter(file)) {
            out.write("drawing");
        }
        FileBean bean = new FileBean();
        bean.setFileUrl(file.getPath());
        bean.setFileName(file.getName());
        bean.setFileSize(file.length());
        ((TakeFileListView) add.findViewById(R.id.tfv_upload)).setFiles(Collections.singletonList(bean));
        ((TableLinearLayout) add.findViewById(R.id.tll_datum_name)).setRightText("总平面竣工图");
        ((TableLinearLayout) add.findViewById(R.id.tll_datum_number)).setRightText("JG-01");
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(add.isFinishing());

        shadowOf(list.get()).receiveResult(upload, Activity.RESULT_OK, null);
        list.pause().resume();
        run();
        String screen = TestApp.screen(list.get());
        assertTrue(screen, screen.contains("总平面竣工图") && screen.contains("张建国上传"));

        // the file goes into my cart, which lists it by name and number
        open(list.get(), "总平面竣工图");
        Activity detail = Robolectric.buildActivity(DatumFileDetailActivity.class,
                shadowOf(list.get()).getNextStartedActivityForResult().intent).setup().get();
        run();
        detail.findViewById(R.id.tv_car).performClick();
        TestApp.settle();
        detail.findViewById(R.id.ll_car).performClick();
        Activity cart = TestApp.follow();
        run();
        screen = TestApp.screen(cart);
        assertTrue(screen, screen.contains("总平面竣工图") && screen.contains("编号：JG-01"));

        // picked in the cart, it is taken out (领用) for the picked times, sent for approval and waits for 李明
        View row = TestApp.find(TestApp.layout(cart.findViewById(R.id.recycler)), "总平面竣工图");
        while (row.getParent() != cart.findViewById(R.id.recycler)) row = (View) row.getParent();
        row.findViewById(R.id.cb_choose).performClick();
        cart.findViewById(R.id.tv_submit).performClick();
        Activity take = TestApp.follow();
        for (int field : new int[]{R.id.tll_start_time, R.id.tll_end_time}) {
            take.findViewById(field).performClick();
            TestApp.settle();
            TestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        }
        take.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        Activity sent = TestApp.follow();
        assertTrue(TestApp.screen(take), sent != null && TestApp.waitFor(() -> TestApp.screen(sent).contains("总平面竣工图") && TestApp.screen(sent).contains("李明")));

        // 李明 agrees from his 审批流: the file is taken (its detail names who took it) and listed in 领用记录
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.shows(TestApp.route("work_act_approval_flow", "审批流"), "\n领用\n张建国");
        TestApp.agreeFromInbox(3020601, "张建国");
        // 李明, a member of 城南安置房, may add a library there: 资料库 → the project → + → 手动创建资料库 opens its form
        ShadowActivity.IntentForResult toMemberFolder = newLibrary(app, "城南安置房");
        assertTrue(toMemberFolder != null && toMemberFolder.intent.getComponent().getClassName().endsWith("DatumAddedFolderActivity"));
        TestApp.signIn();
        ActivityController<DatumFileListActivity> again = fileList();
        open(again.get(), "总平面竣工图");
        Activity takenFile = Robolectric.buildActivity(DatumFileDetailActivity.class,
                shadowOf(again.get()).getNextStartedActivityForResult().intent).setup().get();
        run();
        assertTrue(TestApp.screen(takenFile), TestApp.screen(takenFile).contains("张建国（") && TestApp.screen(takenFile).contains("）领用"));
        Activity used = receiveRecords();
        screen = TestApp.screen(used);
        assertTrue(screen, screen.contains("总平面竣工图") && screen.contains("编号：JG-01"));

        // picked there, it is returned (归还) for approval; once 李明 agrees it leaves 领用记录
        row = TestApp.find(TestApp.layout(used.findViewById(R.id.recycler)), "总平面竣工图");
        while (row.getParent() != used.findViewById(R.id.recycler)) row = (View) row.getParent();
        row.findViewById(R.id.cb_choose).performClick();
        used.findViewById(R.id.tv_submit).performClick();
        Activity giveBack = TestApp.follow();
        assertTrue(TestApp.screen(giveBack), TestApp.waitFor(() -> TestApp.screen(giveBack).contains("李明") && TestApp.screen(giveBack).contains("本次共归还1件资料")));
        giveBack.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        Activity returned = TestApp.follow();
        assertTrue(TestApp.screen(giveBack), returned != null && TestApp.waitFor(() -> TestApp.screen(returned).contains("归还详情") && TestApp.screen(returned).contains("总平面竣工图")));
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.agreeFromInbox(3020602, "张建国");
        TestApp.signIn();
        screen = TestApp.screen(receiveRecords());
        assertTrue(screen, !screen.contains("总平面竣工图"));
    }

    /** 资料库 → the project's data bank → + → 手动创建资料库 (the sheet must show): the library form that it starts. */
    private static ShadowActivity.IntentForResult newLibrary(Application app, String project) {
        RouterUtils.startRoute(app, "datumManagerActMain", null);
        TestApp.follow().findViewById(R.id.tv_data_bank).performClick();
        Activity projects = TestApp.follow();
        run();
        TestApp.tapRow(projects, project);
        Activity bank = TestApp.follow();
        ((TitleView) bank.findViewById(R.id.titleView)).getRightImageView().performClick();
        TestApp.settle();
        View manual = TestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "手动创建资料库");
        assertTrue(TestApp.screen(bank), manual != null && ShadowDialog.getLatestDialog().isShowing());
        manual.performClick();
        return shadowOf(bank).getNextStartedActivityForResult();
    }

    /** The library's menu → 资料库 → 恒筑花园 → 竣工资料: its document list. */
    private static ActivityController<DatumFileListActivity> fileList() {
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "datumManagerActMain", null);
        TestApp.follow().findViewById(R.id.tv_data_bank).performClick();
        open(TestApp.follow(), "恒筑花园");
        open(TestApp.follow(), "竣工资料");
        ActivityController<DatumFileListActivity> list = Robolectric.buildActivity(DatumFileListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        run();
        return list;
    }

    /** 领用记录, from the library's menu. */
    private static Activity receiveRecords() {
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "datumManagerActMain", null);
        TestApp.follow().findViewById(R.id.tv_receive).performClick();
        Activity records = TestApp.follow();
        run();
        return records;
    }

    /** Runs what the screen posted for later, then taps the row showing the name (other tests add rows too). */
    private static void open(Activity screen, String name) {
        run();
        RecyclerView rows = screen.findViewById(R.id.recycler);
        ArrayList<View> found = new ArrayList<>();
        View row = null;
        for (int i = 0; found.isEmpty(); i++) (row = rows.getChildAt(i)).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        row.performClick();
    }

    private static void run() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
    }
}
