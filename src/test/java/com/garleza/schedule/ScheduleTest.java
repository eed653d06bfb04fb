package com.garleza.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ScrollView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.cost.CostLedgerTest;
import com.garleza.cost.activity.CostActivity;
import com.garleza.schedule.activity.ScheduleDetailActivity;
import com.garleza.schedule.activity.ScheduleMainActivity;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A schedule saved from the first template is listed with its creator on the scheduleManager route's screen; its
 * detail shows the template's nodes by number, and a node opens with its own id. A labour cost posted on a bill item
 * (所属清单项) is its actual cost: its 四算 figure against its target cost, over-run past it, listed on its 成本详情; a charge on
 * it that the approver refused is none. A node above bill items shows their fees at the contract and the target price added up.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    private static ScheduleMainActivity openList() {
        return (ScheduleMainActivity) TestApp.route("scheduleManager", "进度管理");
    }

    /** A schedule made from the first template on the list's "+"; the list opened again. */
    private static ScheduleMainActivity created() {
        ScheduleMainActivity list = openList();
        ((TitleView) list.findViewById(R.id.titleView)).getRightImageView().performClick();
        Activity add = TestApp.follow();
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        return openList();
    }

    private static ScheduleDetailActivity detail(ScheduleMainActivity list) {
        // the newest row: the schedule just made
        TestApp.tapItem(list.refreshLayout.getRecyclerView(), 0);
        ScheduleDetailActivity detail = (ScheduleDetailActivity) TestApp.follow();
        TestApp.layout(detail.refreshLayout.getRecyclerView());
        return detail;
    }

    /** The schedule's tree as its detail shows it again, every row laid out. */
    private static RecyclerView tree() {
        RecyclerView rows = detail(openList()).refreshLayout.getRecyclerView();
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        return rows;
    }

    /** The views of the page the node screen shows now. */
    private static View page(Activity node) {
        return ((com.garleza.base.activity.BaseActivity) node).getCurrentFragment().getView();
    }

    @Test
    public void scheduleFromTemplateIsListedWithItsNodes() {
        TestApp.signIn();
        ScheduleMainActivity list = created();
        String screen = TestApp.screen(list);
        assertTrue(screen, screen.contains("单位工程") && screen.contains("创建人： 张建国"));

        BaseQuickAdapter rows = (BaseQuickAdapter) list.refreshLayout.getRecyclerView().getAdapter();
        TestApp.tapItem(list.refreshLayout.getRecyclerView(), 0);
        ScheduleDetailActivity detail = (ScheduleDetailActivity) TestApp.follow();
        android.support.v7.widget.RecyclerView tree = detail.refreshLayout.getRecyclerView();
        tree.measure(0, 0);
        tree.layout(0, 0, 1080, 1920);
        String nodes = TestApp.screen(detail);
        assertTrue(nodes, nodes.contains("1、单位工程") && nodes.contains("1.1、分部工程"));

        TestApp.tapRow(detail, "1.1、分部工程");
        Intent node = shadowOf(detail).getNextStartedActivity();
        assertTrue(node.getStringExtra("scheduleId") != null);
        assertEquals(node.getStringExtra("rootProjectId"), ((com.garleza.schedule.bean.ScheduleSummaryBean) rows.getItem(0)).scheduleId);
    }

    @Test
    public void searchFindsTheScheduleByPartOfItsName() {
        TestApp.signIn();
        ScheduleMainActivity list = created();
        list.findViewById(R.id.query).performClick();
        TestApp.settle();
        Dialog search = ShadowDialog.getLatestDialog();
        SearchView query = search.findViewById(R.id.query);
        query.setText("单位");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.settle();
        RecyclerView rows = (RecyclerView) TestApp.layout(search.findViewById(R.id.recycler));
        assertTrue("rows: " + rows.getChildCount(), TestApp.find(rows, "单位工程") != null && TestApp.find(rows, "创建人： 张建国") != null);
        rows.getChildAt(0).performClick();
        assertEquals(ScheduleDetailActivity.class, TestApp.follow().getClass());
    }

    /** The tree row's node screen, opened as the detail opens it. */
    private static Activity node(ScheduleDetailActivity detail, int row) {
        TestApp.tapItem(detail.refreshLayout.getRecyclerView(), row);
        return TestApp.follow();
    }

    /** 编辑 on the root's screen: the project picked in the chooser, a year from today on the pickers; saved. */
    private static void editRoot(Activity node, String project) {
        ((TitleView) page(node).findViewById(R.id.titleView)).getRightTextView().performClick();
        TestApp.settle();
        page(node).findViewById(R.id.tll_project_name).performClick();
        Intent ask = shadowOf(node).peekNextStartedActivityForResult().intent;
        Activity chooser = TestApp.follow();
        // scrolled down (loading more) until the project's row is there
        RecyclerView projects = TestApp.find(chooser.getWindow().getDecorView(), RecyclerView.class);
        TestApp.tapItem(projects, TestApp.scrollTo(projects, row -> project.equals(((com.qdtect.project.ProjectBean) row).projectName)));
        shadowOf(node).receiveResult(ask, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        TestApp.pickTime(node, R.id.tll_start_time, 0);
        TestApp.pickTime(node, R.id.tll_end_time, 1);
        page(node).findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
    }

    /** 编辑 on a lower node's screen (its parent edited): a name typed, today on the pickers, the fields given typed; saved. */
    private static void edit(Activity node, String name, int[] fields, String... values) {
        ((TitleView) page(node).findViewById(R.id.titleView)).getRightTextView().performClick();
        TestApp.settle();
        save(node, name, fields, values);
    }

    /** The node form the node screen shows: a name typed, today on the pickers, the fields given typed; saved. */
    private static void save(Activity node, String name, int[] fields, String... values) {
        ((TableLinearLayout) page(node).findViewById(fields[0])).setRightText(name);
        TestApp.pickTime(node, R.id.tll_start_time, 0);
        TestApp.pickTime(node, R.id.tll_end_time, 0);
        for (int i = 1; i < fields.length; i++) ((TableLinearLayout) page(node).findViewById(fields[i])).setRightText(values[i - 1]);
        page(node).findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
    }

    @Test
    public void rootTakesItsProjectAndABranchIsAdded() {
        TestApp.signIn();
        ScheduleDetailActivity detail = detail(created());
        Activity node = node(detail, 0);
        editRoot(node, "滨河公园养护工程");
        String edited = TestApp.screen(node);
        assertTrue(edited, edited.contains("滨河公园养护工程") && edited.contains(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));

        // 新增下级工程: a name typed, one day inside the root's dates, a warning line
        page(node).findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        ((TableLinearLayout) page(node).findViewById(R.id.tll_program_name)).setRightText("土方工程");
        TestApp.pickTime(node, R.id.tll_start_time, 0);
        TestApp.pickTime(node, R.id.tll_end_time, 0);
        ((TableLinearLayout) page(node).findViewById(R.id.tll_cost_alarm)).setRightText("80");
        page(node).findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(node.isFinishing());
        RecyclerView tree = tree();
        assertTrue("rows: " + tree.getChildCount(), TestApp.find(tree, "1、滨河公园养护工程") != null && TestApp.find(tree, "1.2、土方工程") != null);
    }

    @Test
    public void billItemReportsTheDaysQuantity() {
        TestApp.signIn();
        editRoot(node(detail(created()), 0), "滨河公园养护工程");
        int[] named = {R.id.tll_project_name_edit, R.id.tll_warning_line};
        edit(node(detail(openList()), 1), "主体结构", named, "80");
        edit(node(detail(openList()), 2), "砌体工程", named, "80");
        // the bill item (清单项): its quantity, unit and prices, then 工程进度填报 with today's quantity
        Activity item = node(detail(openList()), 3);
        edit(item, "砖墙砌筑", new int[]{R.id.tll_project_name, R.id.tll_program_total, R.id.tll_program_unit,
                R.id.tll_compact_price, R.id.tll_target_price}, "100", "立方米", "300", "280");
        page(item).findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        ((TableLinearLayout) page(item).findViewById(R.id.tll_this_complete_work)).setRightText("30");
        page(item).findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(item.isFinishing());

        RecyclerView tree = tree();
        assertTrue("rows: " + tree.getChildCount(), TestApp.find(tree, "1.1.1.1、砖墙砌筑") != null
                && TestApp.find(tree, "已完成：30立方米") != null && TestApp.find(tree, "总工程量：100立方米") != null);
        // its progress, 30 of 100, in the tree's figures and in 工程统计
        assertTrue(TestApp.find(tree, "30.0%") != null);
        ScheduleDetailActivity detail = detail(openList());
        ((TitleView) detail.findViewById(R.id.titleView)).getRightImageView().performClick();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "工程统计", View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Activity statistics = TestApp.follow();
        // (its list loads a moment after it shows, MainHandler.postDelayedShort)
        assertTrue(TestApp.screen(statistics), TestApp.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return TestApp.find(TestApp.layout(statistics.getWindow().getDecorView()), "30.0%") != null;
        }));
    }

    @Test
    public void labourCostOnTheBillItemIsItsActualCost() throws Exception {
        TestApp.signIn();
        TestApp.addProject("砂垫层试点工程");
        CostLedgerTest.supplier("13800000001", "川南劳务", 0);
        editRoot(node(detail(created()), 0), "砂垫层试点工程");
        int[] named = {R.id.tll_project_name_edit, R.id.tll_warning_line};
        edit(node(detail(openList()), 1), "基础工程", named, "80");
        edit(node(detail(openList()), 2), "垫层工程", named, "80");
        int[] billed = {R.id.tll_project_name, R.id.tll_program_total, R.id.tll_program_unit, R.id.tll_compact_artificial,
                R.id.tll_compact_price, R.id.tll_target_artificial, R.id.tll_target_price};
        edit(node(detail(openList()), 3), "砂垫层", billed, "10", "立方米", "120", "300", "100", "250");
        // 新增下级工程 on 垫层工程: a second bill item
        Activity layer = node(detail(openList()), 2);
        page(layer).findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        save(layer, "碎石垫层", billed, "20", "立方米", "80", "200", "70", "180");
        // 成本管理 → 人工 → the labour forecast form, by the piece, 所属清单项: the schedule, then its bill item (清单项), 保存
        ActivityController<CostActivity> ledger = CostLedgerTest.ledger();
        Activity form = CostLedgerTest.add(ledger.get());
        CostLedgerTest.pick(form, R.id.tll_paroject_name, "砂垫层试点工程");
        CostLedgerTest.pick(form, R.id.tll_provider, "川南劳务");
        CostLedgerTest.pick(form, R.id.tll_usetype, "计件");
        CostLedgerTest.pick(form, R.id.tll_use_name, "钢筋工");
        CostLedgerTest.fill(form, R.id.tll_count, "8");
        billItem(form);
        form.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        // filled to its end: 8 days, ¥6400
        ledger.pause().resume();
        CostLedgerTest.run();
        CostLedgerTest.row(ledger.get().findViewById(R.id.recycler), "砂垫层试点工程", 0).performClick();
        Activity record = TestApp.follow();
        CostLedgerTest.fill(record, R.id.tll_count, "8");
        CostLedgerTest.fill(record, R.id.tbl_technology_worktime, "8");
        CostLedgerTest.fill(record, R.id.tbl_fee_total, "6400");
        record.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        TestApp.follow();
        // 费用 → a ¥300 管理费 charge on the item, sent to 李明, who refuses it from 审批流: it is no cost
        ((android.support.design.widget.TabLayout) ledger.get().findViewById(R.id.tab)).getTabAt(3).select();
        CostLedgerTest.run();
        ledger.get().findViewById(R.id.tv_submit).performClick();
        Activity charge = TestApp.follow();
        CostLedgerTest.pick(charge, R.id.tll_program_name, "砂垫层试点工程");
        CostLedgerTest.charge(charge, "管理费", "站房管理费", "300");
        TestApp.addPayee(charge, R.id.tll_payment, "砂垫层项目部", "6222020200112233", "农业银行", "双流支行");
        billItem(charge);
        charge.findViewById(R.id.tv_submit).performClick();
        TestApp.sign(ShadowDialog.getLatestDialog());
        assertTrue(TestApp.screen(charge), TestApp.waitFor(charge::isFinishing));
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.shows(TestApp.refuseFromInbox(3020104, "张建国"), "已拒绝");
        TestApp.signIn();

        // the item's 四算 is its actual cost against its target (¥2500), over-run; its 清单 is untouched
        View row = TestApp.find(tree(), "1.1.1.1、砂垫层");
        while (row.findViewById(R.id.ll_cost_progress) == null) row = (View) row.getParent();
        TextView control = row.findViewById(R.id.ll_cost_progress).findViewWithTag("tv_project_progress");
        assertEquals("256.0%", control.getText().toString());
        assertTrue(control.getCompoundDrawables()[2] != null);
        assertEquals("0%", ((TextView) row.findViewById(R.id.ll_list_progress).findViewWithTag("tv_project_progress")).getText().toString());
        // its screen shows the actual labour cost and the actual total
        Activity item = node(detail(openList()), 3);
        ScrollView scroll = TestApp.find(page(item), ScrollView.class);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        TestApp.shows(item, "实际人工费\n6400", "实际成本合计\n6400");
        assertTrue(!TestApp.screen(item).contains("实际费用\n300"));
        // its 成本详情 lists the labour record (not the refused charge) by its creator with its sum; it opens with what was entered
        TestApp.tap(page(item), "成本详情");
        Activity costs = TestApp.follow();
        TestApp.shows(costs, "张建国", "人工", "¥6400.00");
        assertTrue(!TestApp.screen(costs).contains("费用"));
        TestApp.tapRow(costs, "张建国");
        TestApp.shows(TestApp.follow(), "砂垫层试点工程", "川南劳务", "钢筋工", "6400");
        // 垫层工程's screen: its two items' money at the contract and the target price, by kind and in all
        layer = node(detail(openList()), 2);
        TestApp.shows(layer, "合同人工费\n2800.00", "合计：\n7000.00");
        TestApp.find(page(layer), ScrollView.class).scrollTo(0, page(layer).findViewById(R.id.tll_target_artificial).getTop());
        TestApp.shows(layer, "目标人工费\n2400.00", "目标成本合计\n6100.00", "实际成本合计\n6400.00");
    }

    /** 所属清单项 on a cost form: the schedule of 砂垫层试点工程, then its bill item 砂垫层, 保存. */
    private static void billItem(Activity form) {
        form.findViewById(R.id.tll_program_list).performClick();
        Intent ask = shadowOf(form).peekNextStartedActivityForResult().intent;
        Activity picker = TestApp.follow();
        TestApp.tapRow(picker, "砂垫层试点工程");
        TestApp.tapRow(picker, "砂垫层");
        TestApp.tap(picker.getWindow().getDecorView(), "保存");
        TestApp.settle();
        shadowOf(form).receiveResult(ask, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("砂垫层", ((TableLinearLayout) form.findViewById(R.id.tll_program_list)).getRightText());
    }

    /** Chooses the action of the detail's more menu (its title's right image) that starts with item, and confirms it. */
    private static void act(ScheduleDetailActivity detail, String item) {
        ((TitleView) detail.findViewById(R.id.titleView)).getRightImageView().performClick();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, item, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.garleza.ui.R.id.tv_dialog_ok).performClick();
        TestApp.settle();
    }

    @Test
    public void planIsConfirmedAndTheWorkCompleted() {
        TestApp.signIn();
        ScheduleDetailActivity detail = detail(created());
        act(detail, "计划确定");
        assertEquals("计划确定成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        act(detail, "工程竣工");
        assertEquals("工程竣工成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        ScheduleMainActivity list = openList();
        ((android.support.design.widget.TabLayout) list.findViewById(R.id.tab)).getTabAt(1).select();
        TestApp.settle();
        RecyclerView done = (RecyclerView) TestApp.layout(list.refreshLayout.getRecyclerView());
        int rows = ((BaseQuickAdapter) done.getAdapter()).getData().size();
        assertTrue("rows: " + rows, rows == 1 && TestApp.find(done, "单位工程") != null);
    }
}
