package com.garleza.pettycash;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.finance.R;
import com.garleza.pettycash.activity.AddClaimDetailActivity;
import com.garleza.pettycash.activity.PcMainActivity;
import com.garleza.pettycash.activity.PettyCashApplyActivity;
import com.garleza.pettycash.activity.PettyCashReimActivity;
import com.garleza.pettycash.model.bean.PettyCashItemBean;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.workcircle.model.bean.WorkRecord;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * 备用金: an application (with a payee added on the payee list) approved by 李明 from his work circle is reimbursed: an
 * invoice line added through 添加明细 lists with what is left, and 提交结算审批 sends the reimbursement to its approver,
 * who agrees to it from his 审批流 inbox. Settled, its row and the search (over every state) show the sum settled, and the
 * reimbursement lists under 费用管理 in the work circle.
 */
@RunWith(RobolectricTestRunner.class)
public class PettyCashReimTest {

    @Test
    public void approvedApplicationIsReimbursedForApproval() throws Exception {
        TestApp.signIn();
        Activity list = open();
        ((TitleView) list.findViewById(R.id.titleView)).getRightTextView().performClick();
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        Activity apply = Robolectric.buildActivity(PettyCashApplyActivity.class, asked.intent).setup().get();
        TestApp.settle();
        fill(apply, R.id.tll_petty_title, "钢筋加工棚零星采购");
        fill(apply, R.id.tll_petty_date, "2026-12-20");
        fill(apply, R.id.tll_petty_amount, "1000");
        payee(apply);
        apply.findViewById(R.id.tv_submit).performClick();
        TestApp.sign(ShadowDialog.getLatestDialog());
        assertTrue(apply.isFinishing());

        // 李明 agrees from his work circle (费用管理)
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "workCircleMain", null);
        Activity circle = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        tap(circle.findViewById(com.garleza.workcircle.R.id.rv_page), "费用管理");
        RecyclerView rows = ((LoadPullRefreshLayout) circle.findViewById(com.garleza.workcircle.R.id.refresh)).getRecyclerView();
        BaseQuickAdapter records = (BaseQuickAdapter) rows.getAdapter();
        int row = 0;
        while (((WorkRecord) records.getItem(row)).menuId != 2040400) row++;
        TestApp.tapItem(rows, row);
        Activity approval = TestApp.follow();
        assertTrue(TestApp.screen(approval), TestApp.waitFor(() -> approval.findViewById(R.id.tv_agree) != null));
        // his detail shows its payee and its sender's signature
        TestApp.shows(approval, "刘五金", "6222020200114455");
        assertTrue(approval.findViewById(com.garleza.workflow.R.id.iv_apply_sign).isShown());
        approval.findViewById(R.id.tv_agree).performClick();
        Dialog sign = ShadowDialog.getLatestDialog();
        ((EditText) sign.findViewById(R.id.et_content)).setText("同意");
        TestApp.sign(sign);

        // the applicant reimburses: an electronic invoice of 差旅费 ¥300 with its photo
        TestApp.signIn();
        PcMainActivity main = (PcMainActivity) open();
        RecyclerView applications = main.refreshLayout.getRecyclerView();
        TestApp.tapItem(applications, TestApp.scrollTo(applications, item -> "钢筋加工棚零星采购".equals(((PettyCashItemBean) item).payName)));
        Activity reim = Robolectric.buildActivity(PettyCashReimActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        TestApp.settle();
        reim.findViewById(R.id.tv_add_detail).performClick();
        TestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "电子发票").performClick();
        ShadowActivity.IntentForResult toLine = shadowOf(reim).getNextStartedActivityForResult();
        Activity line = Robolectric.buildActivity(AddClaimDetailActivity.class, toLine.intent).setup().get();
        TestApp.settle();
        line.findViewById(R.id.tll_consume_type).performClick();
        TestApp.settle();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "差旅费");
        fill(line, R.id.tll_invoice_code, "51002612345678");
        fill(line, R.id.tll_balance, "300");
        File photo = File.createTempFile("invoice", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[256]);
        ((TakePhotoView) line.findViewById(R.id.tpv_upload_img)).addImageData(photo.getPath());
        line.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        shadowOf(reim).receiveResult(toLine.intent, shadowOf(line).getResultCode(), shadowOf(line).getResultIntent());
        TestApp.settle();
        String shown = TestApp.screen(reim);
        assertTrue(shown, shown.contains("差旅费") && shown.contains("¥700.00") && shown.contains("¥300.00"));
        // the line opens with its fields and its photo
        TestApp.tapRow(reim, "差旅费");
        Activity claim = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestApp.shows(claim, "差旅费", "51002612345678", "¥300.00");
        android.widget.GridView photos = claim.findViewById(R.id.gridview);
        assertTrue(photos.getAdapter() != null && photos.getAdapter().getCount() == 1);

        // 提交结算审批: signed, to 李明
        Activity sent = send(reim);
        // it loads after a short delay (MainHandler.postDelayedShort)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(TestApp.screen(sent), TestApp.waitFor(() -> TestApp.screen(sent).contains("差旅费")));
        TestApp.layout(sent.getWindow().getDecorView());
        shown = TestApp.screen(sent);
        assertTrue(shown, shown.contains("（电子发票）") && shown.contains("报销余额¥700.00") && shown.contains("张建国"));

        // 李明 opens it from 审批流 and agrees
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.agreeFromInbox(2040101, "张建国");

        // the applicant finds it settled (已结算) and sees 李明's pass in its 审批流程
        TestApp.signIn();
        main = (PcMainActivity) open();
        TestApp.find(main.getWindow().getDecorView(), android.support.design.widget.TabLayout.class).getTabAt(3).select();
        TestApp.settle();
        // its row shows the sum settled, and so does the search (over every state) for part of its title
        View settledRow = com.garleza.cost.CostLedgerTest.row(TestApp.layout(main.refreshLayout.getRecyclerView()), "钢筋加工棚零星采购", 0);
        assertTrue(TestApp.find(settledRow, "已结算金额：¥300.00") != null);
        assertTrue(TestApp.find(search(main, "加工棚", "钢筋加工棚零星采购"), "已结算金额：¥300.00") != null);
        TestApp.tapRow(main, "钢筋加工棚零星采购");
        Activity settled = Robolectric.buildActivity(PettyCashReimActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        TestApp.settle();
        settled.findViewById(R.id.tv_settle_state).performClick();
        Activity flow = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestApp.waitFor(() -> TestApp.screen(flow).contains("差旅费"));
        // scrolled down to the list's end, where the flow is
        RecyclerView detailRows = TestApp.find(TestApp.layout(flow.getWindow().getDecorView()), RecyclerView.class);
        detailRows.scrollToPosition(detailRows.getAdapter().getItemCount() - 1);
        TestApp.layout(flow.getWindow().getDecorView());
        shown = TestApp.screen(flow);
        // (the node rows are a list inside the list's footer: shown, though the screen dump skips a nested list's rows)
        assertTrue(shown, shown.contains("已通过") && TestApp.find(flow.getWindow().getDecorView(), "李明审批").isShown()
                && TestApp.find(flow.getWindow().getDecorView(), "同意:同意").isShown());
        // with his signature on his step
        assertTrue(((View) TestApp.find(flow.getWindow().getDecorView(), "李明审批").getParent()).findViewById(com.garleza.workflow.R.id.iv_sign).isShown());
        // and the application's own 审批流程 likewise
        settled.findViewById(R.id.tv_approval_state).performClick();
        Activity applied = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestApp.shows(applied, "已通过");

        // the reimbursement lists under 费用管理 in the work circle with its title and sum, and opens
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "workCircleMain", null);
        Activity circleOfMine = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        tap(circleOfMine.findViewById(com.garleza.workcircle.R.id.rv_page), "费用管理");
        View reimRow = com.garleza.cost.CostLedgerTest.row(TestApp.layout(circleOfMine.getWindow().getDecorView()), "钢筋加工棚零星采购", 0);
        assertTrue(TestApp.screen(circleOfMine), TestApp.find(reimRow, "报销金额：300.00元") != null);
        reimRow.performClick();
        Activity opened = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(TestApp.screen(opened), TestApp.waitFor(() -> TestApp.screen(opened).contains("差旅费")));
    }

    /**
     * 项目备用金 (control menu 3021000): an application with a payee, agreed by 李明, is drawn on by a 项目小额 claim and a
     * material one-off cost, each picking it as its 备用金; under 待核对 its 备用金核对 lists both with what they come to. Its
     * signed check lists under 审批中; refused by 李明 from 审批流, under 已驳回; sent again, read and agreed by him, under 已核对
     * with the sum checked. Costs he refuses are not drawn, yet a sent check keeps its rows; checked, no picker offers it.
     */
    @Test
    public void projectApplicationIsCheckedAgainstTheCostsDrawnOnIt() throws Exception {
        TestApp.signIn();
        ((TitleView) TestApp.menu(3021000, "项目备用金").findViewById(R.id.titleView)).getRightTextView().performClick();
        Activity apply = TestApp.follow();
        fill(apply, R.id.tll_petty_title, "城南安置房零星用款");
        apply.findViewById(R.id.tll_project).performClick();
        com.garleza.materials.AddPredictionTest.pick(apply, "城南安置房");
        fill(apply, R.id.tll_petty_date, "2026-12-20");
        fill(apply, R.id.tll_petty_amount, "2000");
        payee(apply);
        apply.findViewById(R.id.tv_submit).performClick();
        TestApp.sign(ShadowDialog.getLatestDialog());
        // a material one-off cost's 备用金 picker (领借款) doesn't offer it before 李明 agrees; his detail shows its payee
        Activity cost = com.garleza.materials.AddPredictionTest.materialForm(1);
        TestApp.tap(TestApp.layout(cost.getWindow().getDecorView()), "项目名称");
        com.garleza.materials.AddPredictionTest.pick(cost, "滨河公园养护工程");
        cost.findViewById(R.id.tll_into_gold).performClick();
        assertTrue(TestApp.find(TestApp.layout(TestApp.follow().getWindow().getDecorView()), "城南安置房零星用款") == null);
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.shows(TestApp.agreeFromInbox(3021000, "张建国"), "刘五金", "6222020200114455");

        // a 项目小额 claim (its detail naming its 备用金) and the material cost draw on it
        TestApp.signIn();
        Activity claim = com.garleza.smallforecastproject.ForecastMainTest.claimForm("城南安置房差旅");
        claim.findViewById(R.id.tll_standby_money).performClick();
        draw(claim);
        claim.findViewById(R.id.tv_submit).performClick();
        TestApp.sign(ShadowDialog.getLatestDialog());
        TestApp.shows(TestApp.follow(), "城南安置房零星用款");
        cost.findViewById(R.id.tll_into_gold).performClick();
        draw(cost);
        com.garleza.materials.MaterialReimburseTest.steelLine(cost);
        TestApp.tap(cost.getWindow().getDecorView(), "提交");
        TestApp.sign(ShadowDialog.getLatestDialog());

        // 待核对: 备用金核对 lists both costs and what they come to (with nothing to add there); its check is sent
        row(0).performClick();
        Activity check = TestApp.follow();
        TestApp.shows(check, "¥128.50", "备用金总额：¥2000.00", "核对金额：¥1328.50", "余额：¥671.50");
        TestApp.shows(check, "¥1200.00");
        assertTrue(!check.findViewById(R.id.tv_add_detail).isShown());
        send(check);
        row(1);
        // 李明 refuses the material cost, then the check (已驳回), which still lists it as it was sent; sent again, without the
        // refused cost, he refuses the claim, reads the check as sent, opens the claim from it and agrees (已核对, with the sum checked)
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.refuseFromInbox(3020103, "张建国");
        TestApp.shows(TestApp.refuseFromInbox(3021001, "张建国"), "¥1200.00", "核对金额¥1328.50");
        TestApp.signIn();
        row(2).performClick();
        Activity again = TestApp.follow();
        TestApp.shows(again, "核对金额：¥128.50", "余额：¥1871.50");
        send(again);
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.refuseFromInbox(3021002, "张建国");
        Activity checked = TestApp.agreeFromInbox(3021001, "张建国");
        TestApp.shows(checked, "城南安置房零星用款", "¥128.50", "核对金额¥128.50", "余额¥1871.50");
        TestApp.tapRow(checked, "¥128.50");
        TestApp.shows(TestApp.follow(), "城南安置房差旅");
        TestApp.signIn();
        View row = row(3);
        assertTrue(TestApp.find(row, "已核对") != null && TestApp.find(row, "已核对金额：¥128.50") != null);
        // the search (over every state) finds it by part of its title
        assertTrue(TestApp.find(search(TestApp.menu(3021000, "项目备用金"), "安置房", "城南安置房零星用款"), "已核对金额：¥128.50") != null);
        // checked, it is no longer offered by a cost form's 备用金 picker
        com.garleza.materials.AddPredictionTest.materialForm(1).findViewById(R.id.tll_into_gold).performClick();
        assertTrue(TestApp.find(TestApp.layout(TestApp.follow().getWindow().getDecorView()), "城南安置房零星用款") == null);
    }

    /** The list's search for part of a title: the row showing title among what it found (the search then closed). */
    private static View search(Activity main, String words, String title) {
        main.findViewById(R.id.query).performClick();
        TestApp.settle();
        Dialog search = ShadowDialog.getLatestDialog();
        com.garleza.ui.views.SearchView query = search.findViewById(R.id.query);
        query.setText(words);
        query.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        TestApp.settle();
        View found = com.garleza.cost.CostLedgerTest.row(TestApp.layout(search.getWindow().getDecorView()), title, 0);
        search.dismiss();
        return found;
    }

    /** The application's row on 项目备用金's list (control menu 3021000) under its tab (待核对, 审批中, 已驳回, 已核对). */
    private static View row(int tab) {
        PcMainActivity main = (PcMainActivity) TestApp.menu(3021000, "项目备用金");
        TestApp.find(main.getWindow().getDecorView(), android.support.design.widget.TabLayout.class).getTabAt(tab).select();
        TestApp.settle();
        return com.garleza.cost.CostLedgerTest.row(TestApp.layout(main.refreshLayout.getRecyclerView()), "城南安置房零星用款", 0);
    }

    /** In the 备用金 picker that form opened: the application picked and saved for the form. */
    private static void draw(Activity form) {
        Activity picker = TestApp.follow();
        TestApp.tapRow(picker, "城南安置房零星用款");
        picker.findViewById(R.id.tv_submit).performClick();
        shadowOf(form).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TestApp.settle();
    }

    /** 提交 on a reimbursement or check: signed on its sign screen, to 李明; returns the screen it then opens. */
    private static Activity send(Activity reim) {
        reim.findViewById(R.id.tv_submit).performClick();
        Activity submit = TestApp.follow();
        TestApp.waitFor(() -> TestApp.screen(submit).contains("李明"));
        View pad = submit.findViewById(R.id.signView);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 40, 0));
        submit.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        return TestApp.follow();
    }

    /** Taps the list row showing the text. */
    private static void tap(View root, String text) {
        View v = TestApp.find(TestApp.layout(root), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        TestApp.settle();
    }

    private static Activity open() {
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "pettyCashMain", null);
        return TestApp.follow();
    }

    /** 收款人: a payee added on the payee list, then picked there. */
    private static void payee(Activity apply) {
        apply.findViewById(R.id.tll_payee).performClick();
        ShadowActivity.IntentForResult toList = shadowOf(apply).getNextStartedActivityForResult();
        Activity payees = Robolectric.buildActivity(com.garleza.payee.PayeeListActivity.class, toList.intent).setup().get();
        TestApp.settle();
        payees.findViewById(R.id.fl_add_payee).performClick();
        ShadowActivity.IntentForResult toAdd = shadowOf(payees).getNextStartedActivityForResult();
        Activity add = Robolectric.buildActivity(com.garleza.payee.PayeeAddActivity.class, toAdd.intent).setup().get();
        fill(add, R.id.tll_payee_name, "刘五金");
        fill(add, R.id.tll_account_id, "6222020200114455");
        fill(add, R.id.tll_account_bank_name, "工商银行");
        fill(add, R.id.tll_account_sub_bank_name, "成都分行");
        ((TitleView) add.findViewById(R.id.titleView)).getRightTextView().performClick();
        TestApp.settle();
        shadowOf(payees).receiveResult(toAdd.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        TestApp.settle();
        tap(payees.getWindow().getDecorView(), "刘五金");
        shadowOf(apply).receiveResult(toList.intent, shadowOf(payees).getResultCode(), shadowOf(payees).getResultIntent());
        TestApp.settle();
    }

    private static void fill(Activity screen, int id, String text) {
        ((TableLinearLayout) screen.findViewById(id)).setRightText(text);
    }
}
