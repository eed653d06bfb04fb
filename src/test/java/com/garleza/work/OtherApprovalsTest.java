package com.garleza.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garleza.TestApp;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.work.model.bean.MenuBean;
import com.garleza.work.model.bean.MyNeedApproveBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** 其他审批 (menu 2030300): its kinds, each sent with its approvers from its form, open their detail (also from the approver's list). */
@RunWith(RobolectricTestRunner.class)
public class OtherApprovalsTest {

    /** Opens the other approvals' menu as the office menu does and taps the kind named; its form's title bar names it. */
    private static Activity openKind(String name) {
        TestApp.signIn();
        Activity kinds = TestApp.route("work_act_other_approval", "用印申请");
        RecyclerView grid = kinds.findViewById(com.garleza.base.BaseResources.IdRes2.recycler);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        List<MenuBean> menus = ((com.chad.library.adapter.base.BaseQuickAdapter) grid.getAdapter()).getData();
        int row = -1;
        for (int i = 0; i < menus.size(); i++) {
            if (menus.get(i).menuName.equals(name)) row = i;
        }
        assertEquals(6, menus.size());
        grid.findViewHolderForAdapterPosition(row).itemView.performClick();
        Activity form = TestApp.follow();
        assertNotNull(TestApp.screen(form), TestApp.find(form.findViewById(R.id.titleView), name));
        return form;
    }

    private static void type(Activity form, int id, String text) {
        ((TableLinearLayout) form.findViewById(id)).setRightText(text);
    }

    /** Taps the row and confirms its picker's first choice. */
    private static void pick(View row) {
        TestApp.settle();
        row.performClick();
        ArrayList<View> ok = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
    }

    /** The form's 提交, below its approval flow, reached as a user scrolls (the rows scroll) and tapped. */
    private static Activity submit(Activity form) {
        TestApp.settle();
        TestApp.reach(form, "提交");
        TestApp.tap(form.getWindow().getDecorView(), "提交");
        TestApp.settle();
        Activity detail = TestApp.follow();
        assertTrue(TestApp.screen(form), form.isFinishing());
        return detail;
    }

    @Test
    public void purchaseShowsItsTypeAndGoods() {
        Activity form = openKind("采购申请");
        pick(form.findViewById(R.id.tll_buy_type));
        type(form, R.id.tll_buy_reason, "项目部缺打印机");
        type(form, R.id.tll_goods_name, "激光打印机");
        type(form, R.id.tll_goods_standards, "A4 黑白");
        type(form, R.id.tll_goods_num, "2");
        TestApp.approverShows(form, "李明");
        String detail = TestApp.screen(submit(form));
        assertTrue(detail, detail.contains("办公用品") && detail.contains("激光打印机") && detail.contains("项目部缺打印机"));

        // the approver finds it waiting in his approval list (审批流), under its goods, opens the same detail and agrees
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.shows(TestApp.route("work_act_approval_flow", "审批流"), "\n采购申请\n激光打印机\n张建国");
        String opened = TestApp.screen(TestApp.agreeFromInbox(2030320, "张建国"));
        assertTrue(opened, opened.contains("激光打印机") && opened.contains("张建国"));
    }

    @Test
    public void requisitionListsItsGoods() {
        Activity form = openKind("领用申请");
        type(form, R.id.tll_res_intent, "工地安全检查");
        pick(form.findViewById(R.id.tll_res_date));
        View[] rows = {form.findViewById(R.id.name_goods), form.findViewById(R.id.count_goods)};
        ((TableLinearLayout) rows[0]).setRightText("安全帽");
        ((TableLinearLayout) rows[1]).setRightText("10");
        form.findViewById(R.id.ll_addgoods).performClick();
        ArrayList<View> names = new ArrayList<>();
        form.getWindow().getDecorView().findViewsWithText(names, "物品名称", View.FIND_VIEWS_WITH_TEXT);
        ((TableLinearLayout) names.get(1).getParent()).setRightText("反光背心");
        ArrayList<View> counts = new ArrayList<>();
        form.getWindow().getDecorView().findViewsWithText(counts, "数量", View.FIND_VIEWS_WITH_TEXT);
        ((TableLinearLayout) counts.get(1).getParent()).setRightText("5");
        String detail = TestApp.screen(submit(form));
        assertTrue(detail, detail.contains("工地安全检查") && detail.contains("安全帽 × 10\n反光背心 × 5"));
    }

    @Test
    public void generalApplicationShowsTitleAndContent() {
        Activity form = openKind("通用审批");
        type(form, R.id.approval_title, "会议室预约");
        type(form, R.id.approval_content, "周五下午项目例会");
        String detail = TestApp.screen(submit(form));
        assertTrue(detail, detail.contains("会议室预约") && detail.contains("周五下午项目例会"));

        // 王芳 (in two companies) enters 恒筑市政 from 我的's title: hers sent there reads her department there, not 恒筑建设's 总经办
        Activity home = TestApp.signInToMine("13800000003");
        TestApp.pick(home.findViewById(com.garleza.home.R.id.ll_title), "恒筑市政工程有限公司");
        Activity sent = TestApp.sendGeneralApplication("借用水准仪", "滨河路高程复核");
        TestApp.shows(sent, "借用水准仪", "\n王芳\n恒筑市政工程有限公司\n");
        // signed in again, she is back in her main company 恒筑建设, as other tests expect: her 我的申请 there lists the one she
        // sends there, under its subject, and not what she sent in 恒筑市政
        TestApp.signIn("13800000003", TestApp.PASSWORD);
        TestApp.sendGeneralApplication("借用全站仪", "东区控制点复测");
        TestApp.menu(2030400, "审批流").findViewById(R.id.tv_my_apply_for).performClick();
        com.garleza.work.activity.MyApplyForListActivity mine = (com.garleza.work.activity.MyApplyForListActivity) TestApp.follow();
        TestApp.shows(mine, "\n通用审批\n借用全站仪\n王芳");
        for (Object row : ((com.chad.library.adapter.base.BaseQuickAdapter) mine.refreshLayout.getRecyclerView().getAdapter()).getData()) {
            assertTrue(!sent.getIntent().getStringExtra("ID").equals(((MyNeedApproveBean) row).getDataPkId()));
        }
    }

    @Test
    public void regularisationShowsItsResult() {
        Activity form = openKind("转正申请");
        pick(form.findViewById(R.id.tll_work_in_date));
        type(form, R.id.tll_work_result, "完成两个项目的进度管理");
        String detail = TestApp.screen(submit(form));
        assertTrue(detail, detail.matches("(?s).*\n入职日期\n\\d{4}-\\d{2}-\\d{2}\n.*") && detail.contains("\n工作成果\n完成两个项目的进度管理\n"));
    }

    @Test
    public void recruitmentAgreedShowsItsJob() {
        Activity form = openKind("招聘申请");
        type(form, R.id.tll_job_name, "施工员");
        type(form, R.id.tll_need_count, "3");
        type(form, R.id.tll_now_count, "1");
        pick(form.findViewById(R.id.tll_education));
        type(form, R.id.tll_job_task, "现场施工管理");
        type(form, R.id.tll_job_require, "持施工员证");
        TestApp.approverShows(form, "李明");
        Activity sent = submit(form);
        TestApp.shows(sent, "岗位名称\n施工员\n", "需求人数\n3\n", "现有人数\n1\n", "学历要求\n中专\n", "岗位职责\n现场施工管理\n");

        // 李明 agrees from 审批流; the sender's 我的申请 lists it under its job, and its detail then reads what was entered, passed
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.agreeFromInbox(2030370, "张建国");
        TestApp.signIn();
        TestApp.tap(TestApp.menu(2030400, "审批流").getWindow().getDecorView(), "我的申请");
        TestApp.shows(TestApp.follow(), "\n招聘申请\n施工员\n张建国");
        Activity mine = TestApp.fromMyApplications(2030370, sent.getIntent().getStringExtra("ID"));
        TestApp.shows(mine, "施工员", "中专");
        TestApp.shows(mine, "已通过");
    }
}
