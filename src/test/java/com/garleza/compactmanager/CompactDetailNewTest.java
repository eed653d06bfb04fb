package com.garleza.compactmanager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;

import com.garleza.TestApp;
import com.garleza.model.bean.FileBean;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * 采购合同(新) (menu 3040600): a countersign sent to 李明 passes once he agrees, from 要我审核 (it then leaves 未审核 for
 * 已审核) or from 审批流 (the sender's 全部 and 已完成 list it).
 */
@RunWith(RobolectricTestRunner.class)
public class CompactDetailNewTest {

    @Test
    public void countersignAgreedFromReviewListPasses() throws Exception {
        send("会签临江泵站钢材合同");
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.menu(3040600, "采购合同(新)").findViewById(R.id.tab_2).performClick();
        TestApp.tapRow(TestApp.follow(), "会签临江泵站钢材合同");
        Activity detail = TestApp.follow();
        agree(detail);
        assertTrue(TestApp.screen(detail), TestApp.screen(detail).contains("审核通过"));

        TestApp.menu(3040600, "采购合同(新)").findViewById(R.id.tab_2).performClick();
        Activity review = TestApp.follow();
        TestApp.layout(review.getWindow().getDecorView());
        assertFalse(TestApp.screen(review), TestApp.screen(review).contains("会签临江泵站钢材合同"));
        review.findViewById(R.id.tab_2).performClick();
        assertTrue(TestApp.screen(review), TestApp.waitFor(() -> TestApp.find(TestApp.layout(review.getWindow().getDecorView()), "会签临江泵站钢材合同") != null));
    }

    @Test
    public void countersignAgreedFromInboxPassesForTheSender() throws Exception {
        send("会签临江泵站机械合同");
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        Activity inbox = TestApp.route("work_act_approval_flow", "审批流");
        // the row's title is the menu's name
        TestApp.shows(inbox, "\n采购合同(新)\n会签临江泵站机械合同");
        TestApp.tapRow(inbox, "会签临江泵站机械合同");
        agree(TestApp.follow());

        TestApp.signIn();
        Activity mine = TestApp.menu(3040600, "采购合同(新)");
        mine.findViewById(R.id.tab_1).performClick();
        Activity list = TestApp.follow();
        assertTrue(TestApp.screen(list), TestApp.waitFor(() -> TestApp.find(TestApp.layout(list.getWindow().getDecorView()), "会签临江泵站机械合同") != null));
        // its search lists it by a part of its title, and not by another title's
        list.findViewById(R.id.query).performClick();
        Activity search = TestApp.follow();
        SearchView query = search.findViewById(R.id.query);
        query.setText("泵站机械");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.shows(search, "会签临江泵站机械合同");
        TestApp.settle();
        query.setText("泵站钢材");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(TestApp.screen(search), TestApp.waitFor(() -> TestApp.find(TestApp.layout(search.getWindow().getDecorView()), "会签临江泵站机械合同") == null));
        list.findViewById(R.id.tab_3).performClick();
        TestApp.tapRow(list, "会签临江泵站机械合同");
        Activity detail = TestApp.follow();
        assertTrue(TestApp.screen(detail), TestApp.screen(detail).contains("审核通过"));
    }

    /** 我申请的 → the title's add image: a countersign of a new project, its type, title and party, its file; sent to 李明. */
    private static void send(String title) throws Exception {
        TestApp.signIn();
        TestApp.addProject(title + "项目");
        TestApp.menu(3040600, "采购合同(新)").findViewById(R.id.tab_1).performClick();
        ((TitleView) TestApp.follow().findViewById(R.id.titleView)).getRightImageView().performClick();
        Activity add = TestApp.follow();
        add.findViewById(R.id.tll_project).performClick();
        Activity projects = TestApp.follow();
        TestApp.tapRow(projects, title + "项目");
        shadowOf(add).receiveResult(projects.getIntent(), shadowOf(projects).getResultCode(), shadowOf(projects).getResultIntent());
        TestApp.pick(add.findViewById(R.id.tll_type), "材料合同");
        ((TableLinearLayout) add.findViewById(R.id.tll_name)).setRightText(title);
        ((TableLinearLayout) add.findViewById(R.id.tll_company)).setRightText("恒通建材");
        File file = File.createTempFile("countersign", ".pdf");
        Files.write(file.toPath(), "合同正文".getBytes("UTF-8"));
        ((TakeFileListView) add.findViewById(R.id.take_file_view)).setFiles(Collections.singletonList(
                new FileBean(null, file.getName(), file.length(), "pdf", file.getPath())));
        assertTrue(TestApp.waitFor(() -> TestApp.find(TestApp.layout(add.getWindow().getDecorView()), "李明") != null));
        TestApp.tap(add.getWindow().getDecorView(), "提交");
        TestApp.settle();
        Activity sent = TestApp.follow();
        assertTrue(TestApp.screen(sent), TestApp.screen(sent).contains(title) && TestApp.screen(sent).contains("待审核"));
    }

    /** The reviewer taps 同意 on the countersign's detail and confirms. */
    private static void agree(Activity detail) {
        detail.findViewById(R.id.tv_sure).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        TestApp.settle();
    }
}
