package com.garleza.cost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.artificial.activity.ArtificialAddDetialActivity;
import com.garleza.artificial.activity.ArtificialWorkUpdateActivity;
import com.garleza.artificial.activity.MachineAddDetailActivity;
import com.garleza.artificial.activity.MachineWorkUpdateActivity;
import com.garleza.base.util.RouterUtils;
import com.garleza.cost.activity.ContractorDetailActivity;
import com.garleza.cost.activity.CostActivity;
import com.garleza.cost.bean.WorkerCostBean;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** From the ledger (labour and machine tabs)'s add popup a labour forecast is filled through its pickers; it lists on the ledger and its row opens it; filled to its end it shows its contractor detail, whose menu opens the subcontractor's month summary; a done piecework record (labour or machine) is corrected from there. A forecast is handed on (转交) to 李明 from its row's sheet; a charge (费用) with two lines lists with its total and opens with its lines and applicant; agreed by 李明, it opens from the work circle passed. */
@RunWith(RobolectricTestRunner.class)
public class CostLedgerTest {

    @Test
    public void labourForecastListsAndOpens() throws Exception {
        TestApp.signIn();
        // the project and the subcontractor come from their own parts' screens
        TestApp.addProject("天府新区二标段");
        supplier("13800000001", "川南劳务", 0);
        ActivityController<CostActivity> opened = ledger();
        Activity ledger = opened.get();
        Activity form = add(ledger);
        TestApp.reach(form, "进度计划");
        pick(form, R.id.tll_paroject_name, "天府新区二标段");
        pick(form, R.id.tll_provider, "川南劳务");
        pick(form, R.id.tll_usetype, "计件");
        pick(form, R.id.tll_use_name, "钢筋工");
        // a count of 0 is turned down before anything is sent
        fill(form, R.id.tll_count, "0");
        form.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertEquals("用工数量不能为0", ShadowToast.getTextOfLatestToast());
        fill(form, R.id.tll_count, "6");
        form.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(form.isFinishing());

        opened.pause().resume();
        run();
        RecyclerView rows = ledger.findViewById(R.id.recycler);
        View added = row(rows, "天府新区二标段", 0);
        WorkerCostBean cost = (WorkerCostBean) ((BaseQuickAdapter) rows.getAdapter()).getData().get(rows.getChildAdapterPosition(added));
        assertEquals("包工 川南劳务 技术工6人 , 普工0人", cost.getMode() + " " + cost.getSupplierName() + " " + cost.getWorkersAndNum());
        added.performClick();
        Activity detail = TestApp.follow();
        assertTrue(detail instanceof ArtificialAddDetialActivity);
        assertTrue(TestApp.screen(detail), TestApp.screen(detail).contains("天府新区二标段"));

        // the piecework form is filled to its end: the record's contractor detail opens
        Activity contractor = fillRecord(detail, "6", "6", "0", "1800");
        assertTrue(TestApp.screen(contractor), contractor instanceof ContractorDetailActivity && TestApp.screen(contractor).contains("川南劳务"));
        // its title's menu opens the subcontractor's month summary
        ((TitleView) contractor.findViewById(R.id.titleView)).getRightImageView().performClick();
        row(TestApp.layout(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).findViewById(R.id.recyclerView), null, 0).performClick();
        Activity summary = TestApp.follow();
        CostLedgerTest.run();
        assertTrue(TestApp.screen(summary), TestApp.screen(summary).contains("天府新区二标段\n川南劳务\n6\n工种\n钢筋工"));
    }

    @Test
    public void pieceworkRecordIsCorrectedFromItsContractorDetail() throws Exception {
        TestApp.signIn();
        piecework("天府新区四标段", "木工", "6", "6", "0", "1800");
        Activity contractor = contractor("天府新区四标段");
        // the title's menu: its second entry corrects the record's figures, with a reason, for 李明's approval
        ((TitleView) contractor.findViewById(R.id.titleView)).getRightImageView().performClick();
        row(TestApp.layout(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).findViewById(R.id.recyclerView), null, 1).performClick();
        TestApp.settle();
        Activity correct = TestApp.follow();
        assertTrue(correct instanceof ArtificialWorkUpdateActivity);
        assertTrue(TestApp.waitFor(() -> com.garleza.model.util.GsonUtils.toJson(((BaseQuickAdapter) ((RecyclerView) correct.findViewById(R.id.recyclerView_flow)).getAdapter()).getData()).contains("李明")));
        fill(correct, R.id.tbl_fee_total, "2000");
        fill(correct, R.id.tll_edit_remark, "按签证单调整");
        TestApp.tap(correct.getWindow().getDecorView(), "提交");
        TestApp.settle();
        Activity detail = TestApp.follow();
        assertTrue(TestApp.waitFor(() -> TestApp.screen(detail).contains("按签证单调整")));
        String screen = TestApp.screen(detail);
        assertTrue(screen, screen.contains("合计费用：¥1800.00") && screen.contains("合计费用：¥2000.00") && screen.contains("李明审批"));

        // once 李明 agrees, the record shows the corrected fee
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        // it waits in his 审批流 under its title (the stand-in names a cost correction 数据修正) and the sheet's name
        TestApp.shows(TestApp.route("work_act_approval_flow", "审批流"), "\n数据修正\n天府新区四标段\n张建国");
        TestApp.agreeFromInbox(3020101, "张建国");
        TestApp.signIn();
        assertTrue(TestApp.screen(contractor("天府新区四标段")), TestApp.screen(contractor("天府新区四标段")).contains("木工\n技术工(工日)\n6\n普工(工日)\n0\n合计（工日）\n6\n估算费用\n2000"));
        // the correction's 修正前 and 修正后 open the record's form with its fee before and after
        for (String[] side : new String[][]{{"修正前", "1800"}, {"修正后", "2000"}}) {
            TestApp.tap(detail.getWindow().getDecorView(), side[0]);
            screen = TestApp.screen(TestApp.follow());
            assertTrue(screen, screen.contains("木工\n技术工(工日)\n6\n普工(工日)\n0\n合计（工日）\n6\n估算费用\n" + side[1]));
        }
    }

    @Test
    public void pieceworkShowsInProjectCostAndTheLaborReport() throws Exception {
        TestApp.signIn();
        // 6 workers, 11 skilled and 4 general days
        piecework("龙泉驿一标段", "钢筋工", "6", "11", "4", "1800");

        // 项目成本: the project's row counts it; its report is all labour (人工), which lists it; it opens its figures
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "projectCostMain", null);
        Activity main = TestApp.follow();
        RecyclerView list = main.findViewById(R.id.recycler);
        BaseQuickAdapter projects = (BaseQuickAdapter) list.getAdapter();
        int at = TestApp.scrollTo(list, project -> "龙泉驿一标段".equals(((com.garleza.projectcost.bean.ProjectCostSummary.ProjectCostItem) project).projectName));
        assertEquals(1800.0, ((com.garleza.projectcost.bean.ProjectCostSummary.ProjectCostItem) projects.getData().get(at)).costAmount, 0.001);
        TestApp.tapItem(list, at);
        TestApp.settle();
        TestApp.tap(top(main), "人工  占比100.00%");
        TestApp.settle();
        TestApp.tap(TestApp.layout(top(main)), "包工  钢筋工");
        Activity contractor = TestApp.follow();
        assertTrue(TestApp.screen(contractor), contractor instanceof ContractorDetailActivity && TestApp.screen(contractor).contains("龙泉驿一标段\n进度计划\n川南劳务\n使用方式\n使用名称\n钢筋工\n技术工(工日)\n11\n普工(工日)\n4\n合计（工日）\n15\n估算费用\n1800"));

        // 劳务: the project's contract work days of the year; its records list it, and it opens the same figures
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "laborMain", null);
        Activity labor = TestApp.follow();
        assertTrue(TestApp.screen(labor), TestApp.screen(labor).contains("龙泉驿一标段\n总计时工日：0.0\n总包工工日：15.0"));
        TestApp.tapRow(labor, "龙泉驿一标段");
        Activity records = TestApp.follow();
        records.findViewById(com.garleza.labor.R.id.radioButton_work).performClick();
        TestApp.settle();
        TestApp.tapRow(records, "钢筋工");
        Activity again = TestApp.follow();
        assertTrue(TestApp.screen(again), again instanceof ContractorDetailActivity && TestApp.screen(again).contains("龙泉驿一标段\n进度计划\n川南劳务\n使用方式\n使用名称\n钢筋工\n技术工(工日)\n11\n普工(工日)\n4\n合计（工日）\n15\n估算费用\n1800"));
    }

    @Test
    public void forecastIsHandedOnFromItsSheet() throws Exception {
        TestApp.signIn();
        TestApp.addProject("天府新区五标段");
        supplier("13800000001", "川南劳务", 0);
        ActivityController<CostActivity> opened = ledger();
        Activity form = add(opened.get());
        pick(form, R.id.tll_paroject_name, "天府新区五标段");
        pick(form, R.id.tll_provider, "川南劳务");
        pick(form, R.id.tll_usetype, "计件");
        pick(form, R.id.tll_use_name, "钢筋工");
        fill(form, R.id.tll_count, "4");
        form.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        opened.pause().resume();
        run();
        // the row's more icon opens its sheet: 转交, then 李明 picked on the contacts screen
        Activity chooser = handOn(opened.get());
        TestApp.tapRow(chooser, "李明");
        shadowOf(opened.get()).receiveResult(chooser.getIntent(), shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        run();
        assertEquals("李明", ShadowToast.getTextOfLatestToast());
        // handed on again, the contacts screen marks 李明 as the one who has it
        View liMing = TestApp.find(TestApp.layout(handOn(opened.get()).getWindow().getDecorView()), "李明");
        while (!(liMing.getParent() instanceof RecyclerView)) liMing = (View) liMing.getParent();
        assertEquals(View.VISIBLE, liMing.findViewById(com.garleza.contacts.R.id.cb).getVisibility());
        // 李明's ledger lists it, handed to him: he fills it to its end, and its contractor detail shows his figures
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        row(ledger().get().findViewById(R.id.recycler), "天府新区五标段", 0).performClick();
        Activity contractor = fillRecord(TestApp.follow(), "4", "7", "0", "2400");
        assertTrue(TestApp.screen(contractor), TestApp.screen(contractor).contains("天府新区五标段\n进度计划\n川南劳务\n使用方式\n使用名称\n钢筋工\n技术工(工日)\n7\n普工(工日)\n0\n合计（工日）\n7\n估算费用\n2400"));
    }

    /** The more icon of the ledger row of 天府新区五标段, then 转交 on its sheet: the contacts screen it opens. */
    private static Activity handOn(Activity ledger) {
        row(ledger.findViewById(R.id.recycler), "天府新区五标段", 0).findViewById(R.id.iv_check_state).performClick();
        TestApp.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "转交");
        Activity chooser = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        return chooser;
    }

    @Test
    public void chargeWithTwoLinesOpensItsDetail() throws Exception {
        TestApp.signIn();
        TestApp.addProject("锦江绿道三期");
        ActivityController<CostActivity> opened = ledger();
        Activity ledger = opened.get();
        ((TabLayout) ledger.findViewById(R.id.tab)).getTabAt(3).select();
        run();
        ledger.findViewById(R.id.tv_submit).performClick();
        Activity form = TestApp.follow();
        pick(form, R.id.tll_program_name, "锦江绿道三期");
        charge(form, "管理费", "项目部管理费", "1120");
        charge(form, "其他费用", "临建拆除清运", "2335.8");
        // a line entered by mistake goes by its delete, which shows on the device's screen
        charge(form, "其他费用", "误录", "100");
        View delete = row(form.findViewById(R.id.rv_detail), "误录", 0).findViewById(R.id.iv_delete);
        TestApp.fit(form.getWindow().getDecorView());
        assertTrue("the line's delete has no size", delete.getWidth() > 0 && delete.getHeight() > 0);
        delete.performClick();
        TestApp.shows(form, "总计金额：¥3455.80");
        TestApp.addPayee(form, R.id.tll_payment, "锦江文印店", "6222020200778899", "农业银行", "锦江支行");
        TestApp.settle();
        form.findViewById(R.id.tv_submit).performClick();
        TestApp.sign(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertTrue(TestApp.screen(form) + ShadowToast.getTextOfLatestToast(), TestApp.waitFor(form::isFinishing));

        // the ledger's 费用 row shows its total and opens it with its lines and its applicant
        opened.pause().resume();
        run();
        View charged = row(ledger.findViewById(R.id.recycler), "锦江绿道三期", 0);
        assertTrue(TestApp.screen(ledger), TestApp.find(charged, "¥3455.80") != null);
        charged.performClick();
        Activity detail = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        TestApp.layout(detail.getWindow().getDecorView());
        String shown = TestApp.screen(detail);
        assertTrue(shown, shown.contains("锦江绿道三期\n所属清单项\n报销金额\n¥3455.80\n备注\n项目部管理费\n纸质发票\n¥1120.00"));
        // further down: its second line, then its flow with its applicant
        RecyclerView lines = detail.findViewById(R.id.recyclerView);
        lines.scrollToPosition(lines.getAdapter().getItemCount() - 1);
        View end = TestApp.layout(detail.getWindow().getDecorView());
        assertTrue(TestApp.find(end, "临建拆除清运") != null && TestApp.find(end, "¥2335.80") != null);
        View flow = ((BaseQuickAdapter) ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter()).getFooterLayout();
        assertTrue(((android.widget.TextView) flow.findViewById(R.id.tv_apply_user)).getText().toString().startsWith("张建国"));

        // 李明 agrees from his 审批流; the applicant opens it from 工作圈 → 施工, passed, with its total, invoice and fee types
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.agreeFromInbox(3020104, "张建国");
        TestApp.signIn();
        Activity circle = TestApp.route("workCircleMain", "工作圈");
        run();
        TestApp.tapRow(circle, "施工");
        TestApp.tapRow(circle, "锦江绿道三期");
        Activity passed = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.shows(passed, "¥3455.80", "纸质发票", "管理费、其他费用", "已通过");
        // its 收款方式 row opens what it pays and to whom: the total, its bills and the payee picked on the form
        TestApp.tap(passed.getWindow().getDecorView(), "收款方式");
        TestApp.shows(TestApp.follow(), "¥3455.80", "2张", "锦江文印店");
    }

    /** 添加明细 on a charge form: a paper invoice's line of this fee type, name and amount, with its photos. */
    public static void charge(Activity form, String type, String name, String money) throws Exception {
        form.findViewById(R.id.tv_add_detail).performClick();
        TestApp.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "纸质发票").performClick();
        Activity line = TestApp.follow();
        pick(line, R.id.tll_charge_type, type);
        fill(line, R.id.tll_charge_name, name);
        fill(line, R.id.tll_balance, money);
        TestApp.takePhoto(line, line.findViewById(R.id.tpv_invoice_upload), "bill.jpg");
        TestApp.takePhoto(line, line.findViewById(R.id.tpv_entity_upload), "paid.jpg");
        line.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestApp.screen(line) + ShadowToast.getTextOfLatestToast(), TestApp.waitFor(line::isFinishing));
        shadowOf(form).receiveResult(line.getIntent(), shadowOf(line).getResultCode(), shadowOf(line).getResultIntent());
        TestApp.settle();
    }

    /** The view of the fragment shown last (project cost's screens are fragments over one another). */
    private static View top(Activity main) {
        java.util.List<android.support.v4.app.Fragment> shown = ((android.support.v4.app.FragmentActivity) main).getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1).getView();
    }

    /** The ledger's row of a done piecework record opens its contractor detail. */
    private static Activity contractor(String project) {
        ActivityController<CostActivity> opened = ledger();
        row(opened.get().findViewById(R.id.recycler), project, 0).performClick();
        return TestApp.follow();
    }

    @Test
    public void machineForecastListsOpensAndIsCorrected() throws Exception {
        TestApp.signIn();
        TestApp.addProject("天府新区三标段");
        supplier("13800000011", "蜀道机械", 1);
        ActivityController<CostActivity> opened = ledger();
        Activity ledger = opened.get();
        ((TabLayout) ledger.findViewById(R.id.tab)).getTabAt(1).select();
        run();
        Activity form = add(ledger);
        pick(form, R.id.tll_paroject_name, "天府新区三标段");
        pick(form, R.id.tll_provider, "蜀道机械");
        pick(form, R.id.tll_usetype, "计件");
        fill(form, R.id.tll_machine_name, "挖掘机");
        fill(form, R.id.tll_machine_count, "2");
        form.findViewById(R.id.tv_submit).performClick();
        run();
        assertEquals("机械费用提交成功", ShadowToast.getTextOfLatestToast());

        opened.pause().resume();
        run();
        RecyclerView rows = ledger.findViewById(R.id.recycler);
        View added = row(rows, "天府新区三标段", 0);
        WorkerCostBean cost = (WorkerCostBean) ((BaseQuickAdapter) rows.getAdapter()).getData().get(rows.getChildAdapterPosition(added));
        assertEquals("蜀道机械 挖掘机  2", cost.getSupplierName() + " " + cost.getWorkersAndNum());
        added.performClick();
        Activity detail = TestApp.follow();
        assertTrue(TestApp.screen(detail), detail instanceof MachineAddDetailActivity && TestApp.screen(detail).contains("天府新区三标段"));

        // filled to its end (8 hours, ¥1600) it opens its contractor detail, where its fee is corrected for 李明's approval
        fill(detail, R.id.tll_count, "2");
        fill(detail, R.id.tbl_technology_worktime, "8");
        fill(detail, R.id.tbl_fee_total, "1600");
        TestApp.tap(detail.getWindow().getDecorView(), "提交");
        TestApp.settle();
        Activity contractor = TestApp.follow();
        assertTrue(TestApp.screen(contractor), contractor instanceof ContractorDetailActivity && TestApp.screen(contractor).contains("蜀道机械") && TestApp.screen(contractor).contains("\n8\n估算费用\n1600"));
        // its day's row (shift and date) folds away that day's figures
        View figures = contractor.findViewById(R.id.tv_worker_count);
        assertTrue(figures.isShown());
        TestApp.tap(contractor.getWindow().getDecorView(), ((TextView) contractor.findViewById(R.id.tv_schedule_type)).getText().toString());
        assertFalse(figures.isShown());
        ((TitleView) contractor.findViewById(R.id.titleView)).getRightImageView().performClick();
        row(TestApp.layout(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).findViewById(R.id.recyclerView), null, 1).performClick();
        TestApp.settle();
        Activity correct = TestApp.follow();
        assertTrue(correct instanceof MachineWorkUpdateActivity);
        // the record's day opens to the count it was given
        TextView count = TestApp.layout(correct.getWindow().getDecorView()).findViewById(R.id.tv_num);
        assertFalse(count.isShown());
        TestApp.tap(correct.getWindow().getDecorView(), "计件");
        assertTrue(count.isShown() && "2".contentEquals(count.getText()));
        assertTrue(TestApp.waitFor(() -> com.garleza.model.util.GsonUtils.toJson(((BaseQuickAdapter) ((RecyclerView) correct.findViewById(R.id.recyclerView_flow)).getAdapter()).getData()).contains("李明")));
        fill(correct, R.id.tbl_fee_total, "2000");
        fill(correct, R.id.tll_edit_remark, "按台班签证调整");
        TestApp.tap(correct.getWindow().getDecorView(), "提交");
        TestApp.settle();
        Activity corrected = TestApp.follow();
        assertTrue(TestApp.waitFor(() -> TestApp.screen(corrected).contains("按台班签证调整")));
        assertTrue(TestApp.screen(corrected), TestApp.screen(corrected).contains("合计费用：¥1600.00") && TestApp.screen(corrected).contains("合计费用：¥2000.00"));
        // it waits in 李明's 审批流 under its title and the sheet's name
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.shows(TestApp.route("work_act_approval_flow", "审批流"), "\n数据修正\n天府新区三标段\n张建国");
    }

    /**
     * A piecework (计件) labour record of a new project entered on the ledger for 川南劳务 with its workers and filled to its
     * end (the skilled and general days and the estimated fee), as the contractor detail it then opens shows it.
     */
    public static void piecework(String project, String trade, String workers, String skilled, String general, String fee) throws Exception {
        TestApp.addProject(project);
        supplier("13800000001", "川南劳务", 0);
        ActivityController<CostActivity> opened = ledger();
        Activity form = add(opened.get());
        pick(form, R.id.tll_paroject_name, project);
        pick(form, R.id.tll_provider, "川南劳务");
        pick(form, R.id.tll_usetype, "计件");
        pick(form, R.id.tll_use_name, trade);
        fill(form, R.id.tll_count, workers);
        form.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        opened.pause().resume();
        run();
        row(opened.get().findViewById(R.id.recycler), project, 0).performClick();
        fillRecord(TestApp.follow(), workers, skilled, general, fee);
    }

    /** Fills a piecework record to its end (workers, skilled and general days, fee); returns its contractor detail. */
    private static Activity fillRecord(Activity record, String workers, String skilled, String general, String fee) {
        fill(record, R.id.tll_count, workers);
        fill(record, R.id.tbl_technology_worktime, skilled);
        fill(record, R.id.tbl_nomal_worktime, general);
        fill(record, R.id.tbl_fee_total, fee);
        TestApp.tap(record.getWindow().getDecorView(), "提交");
        TestApp.settle();
        return TestApp.follow();
    }

    public static void fill(Activity screen, int id, String text) {
        ((TableLinearLayout) screen.findViewById(id)).setRightText(text);
    }

    /** Opens the picker a field starts, taps the row showing the name, and hands its result back. */
    public static void pick(Activity form, int field, String name) throws Exception {
        form.findViewById(field).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(Class.forName(asked.intent.getComponent().getClassName())
                .asSubclass(Activity.class), asked.intent).setup().get();
        run();
        row(picker.findViewById(R.id.recycler) instanceof RecyclerView ? picker.findViewById(R.id.recycler)
                : ((View) picker.getWindow().getDecorView()), name, 0).performClick();
        shadowOf(form).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TestApp.settle();
    }

    /** The list row showing the text (or the row at the index when no text is given). */
    public static View row(View list, String text, int index) {
        if (text == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return ((RecyclerView) list).findViewHolderForAdapterPosition(index).itemView;
        }
        ArrayList<View> found = new ArrayList<>();
        TestApp.waitFor(() -> {
            list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty() || TestApp.scrollDown(TestApp.layout(list));
        });
        View v = found.get(0);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** 成本管理 (route costBaseCost) opened and loaded. */
    public static ActivityController<CostActivity> ledger() {
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "costBaseCost", null);
        ActivityController<CostActivity> opened = Robolectric.buildActivity(CostActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        run();
        return opened;
    }

    /** The ledger's add button, then the popup's first entry (a new record of the tab's kind). */
    public static Activity add(Activity ledger) {
        ledger.findViewById(R.id.tv_submit).performClick();
        row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler), null, 0).performClick();
        return TestApp.follow();
    }

    /**
     * A subcontractor (tab 0 labour, 1 machine) added on 供应商管理 by its contact's phone; a phone that an earlier test of
     * this run has already made a supplier (the stand-in lives as long as the JVM) keeps that supplier, of the same name.
     */
    public static void supplier(String phone, String name, int tab) {
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "supplierMain", null);
        Activity list = TestApp.follow();
        ((TabLayout) list.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        TestApp.settle();
        list.findViewById(R.id.tv_submit).performClick();
        Activity add = TestApp.follow();
        SearchView query = add.findViewById(R.id.query);
        query.setText(phone);
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.settle();
        if (TestApp.screen(add).contains("已是供应商")) return;
        BaseQuickAdapter found = (BaseQuickAdapter) ((RecyclerView) add.findViewById(R.id.recycler)).getAdapter();
        // the found user's 添加
        TestApp.layout(add.getWindow().getDecorView());
        ((RecyclerView) add.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(found.getHeaderLayoutCount()).itemView.findViewById(R.id.tv_add).performClick();
        Activity save = TestApp.follow();
        fill(save, R.id.tll_name, name);
        fill(save, R.id.tll_remark, tab == 0 ? "劳务分包" : tab == 1 ? "机械租赁" : "建材批发");
        save.findViewById(R.id.tv_save).performClick();
        TestApp.settle();
        assertTrue(TestApp.waitFor(save::isFinishing));
    }

    public static void run() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestApp.settle();
    }
}
