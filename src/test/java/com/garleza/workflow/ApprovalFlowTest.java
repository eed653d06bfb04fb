package com.garleza.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.chcekwork.addwork.activity.AddworkDetailActivity;
import com.garleza.chcekwork.leave.activity.LeaveStatisticsDetailActivity;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.viruspredent.activity.VirusPredentDetailActivity;
import com.garleza.work.activity.ContractDetailActivity;
import com.garleza.work.model.bean.MyNeedApproveBean;
import com.garleza.model.bean.NodeInstanceListBean;
import com.garleza.model.util.GsonUtils;
import com.garleza.workflow.activity.ApproverChangeActivity;
import com.garleza.workflow.adapter.AuditListAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Approvals as the app runs them: 张建国 sends a request from its menu, his approver 李明 opens it from the 审批流 inbox
 * (menu 2030400) or the kind's own list, agrees or refuses with an opinion and a signature, and both see the outcome.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalFlowTest {

    private static final String APPROVER = "13800000002";

    private static void confirm() {
        TestApp.settle();
        ArrayList<View> ok = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(ok.size() - 1).performClick();
    }

    /** Chooses the row showing text in the popup shown last. */
    private static void choose(String text) {
        TestApp.settle();
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
    }

    /** Taps the (last) row or button under root that shows text, once laid out. */
    private static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        TestApp.layout(root).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(text, found.isEmpty());
        View row = found.get(found.size() - 1);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
    }

    private static void tapRow(RecyclerView list, int position) {
        TestApp.waitFor(() -> list.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter) list.getAdapter()).getData().size() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(position);
        list.layout(0, 0, 1080, 1920);
        assertTrue("rows: " + list.getAdapter().getItemCount(), list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static Activity submit(Activity form) {
        TestApp.settle();
        TestApp.reach(form, "提交");
        TestApp.tap(form.getWindow().getDecorView(), "提交");
        TestApp.settle();
        return TestApp.follow();
    }

    /** The position of the newest row of a kind in a 审批流 list, once it has loaded. */
    private static int newest(Activity screen, int menuId) {
        RecyclerView rows = ((BaseListActivity) screen).refreshLayout.getRecyclerView();
        int[] found = {-1};
        TestApp.waitFor(() -> {
            List<?> data = ((BaseQuickAdapter) rows.getAdapter()).getData();
            for (int i = 0; i < data.size(); i++) {
                MyNeedApproveBean row = (MyNeedApproveBean) data.get(i);
                if (row.getMenuId() == menuId && (found[0] < 0 || Long.parseLong(row.getDataPkId())
                        > Long.parseLong(((MyNeedApproveBean) data.get(found[0])).getDataPkId()))) found[0] = i;
            }
            return found[0] >= 0;
        });
        return found[0];
    }

    /** 李明 opens the newest request of a kind waiting for him in the 审批流 inbox. */
    private static Activity fromInbox(int menuId) {
        TestApp.signIn(APPROVER, TestApp.PASSWORD);
        Activity inbox = TestApp.menu(2030400, "审批流");
        tapRow(((BaseListActivity) inbox).refreshLayout.getRecyclerView(), newest(inbox, menuId));
        return TestApp.follow();
    }

    /** Agrees or refuses on a detail screen: writes the opinion, signs the pad, confirms. */
    private static void decide(Activity detail, int button, String opinion) {
        TestApp.waitFor(() -> detail.findViewById(button) != null && detail.findViewById(button).isShown());
        detail.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(opinion);
        TestApp.sign(dialog);
    }

    /**
     * What a screen shows, laid out or not yet (its lists fill after the first layout): each shown text, and the approval
     * nodes its flow list holds (one a line: approver, result, opinion).
     */
    private static String shown(Activity screen) {
        StringBuilder out = new StringBuilder("[" + screen.getClass().getSimpleName() + "]\n");
        texts(screen.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof AuditListAdapter) {
            for (Object node : ((AuditListAdapter) ((RecyclerView) view).getAdapter()).getData()) {
                NodeInstanceListBean n = (NodeInstanceListBean) node;
                out.append(n.getAuditUserName()).append(' ').append(n.getAuditResultName()).append(' ').append(n.getAuditDesc()).append('\n');
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The screen comes to show all of these texts (its calls may still be under way). */
    private static void assertShows(Activity screen, String... texts) {
        boolean all = TestApp.waitFor(() -> {
            String shown = shown(screen);
            for (String text : texts) if (!shown.contains(text)) return false;
            return true;
        });
        assertTrue(shown(screen), all);
    }

    /** The inbox's 我已审批 (approver) or 我的申请 (applicant) list as shown. */
    private static String stateIn(int tab, int menuId) {
        Activity inbox = TestApp.menu(2030400, "审批流");
        inbox.findViewById(tab).performClick();
        Activity list = TestApp.follow();
        BaseQuickAdapter rows = (BaseQuickAdapter) ((BaseListActivity) list).refreshLayout.getRecyclerView().getAdapter();
        return ((MyNeedApproveBean) rows.getData().get(newest(list, menuId))).getFlowStateName();
    }

    @Test
    public void sentLeaveShowsItsApproverWaiting() {
        TestApp.signIn();
        Activity detail = submit(TestApp.leaveForm("事假", "1", "看病"));

        assertEquals(LeaveStatisticsDetailActivity.class, detail.getClass());
        assertShows(detail, "看病", "李明 待审批");
        // the applicant is not the waiting approver: no agree/refuse
        assertFalse(shown(detail), shown(detail).contains("同意"));
    }

    @Test
    public void approverRefusesALeaveWithAnOpinion() {
        TestApp.signIn();
        submit(TestApp.leaveForm("事假", "1", "事假"));

        Activity detail = fromInbox(2010200);
        assertEquals(LeaveStatisticsDetailActivity.class, detail.getClass());
        decide(detail, R.id.tv_refuse, "项目赶工，暂缓");

        assertShows(detail, "已拒绝", "李明 拒绝 项目赶工，暂缓");
        assertEquals("已拒绝", stateIn(R.id.tv_my_approved, 2010200));
        TestApp.signIn();
        assertEquals("已拒绝", stateIn(R.id.tv_my_apply_for, 2010200));
    }

    /** A payment contract sent from the 增补合同审批 menu: names typed, type and owner chosen, its text attached. */
    private static void sendContract() throws Exception {
        submit(TestApp.contractForm("绿化养护合同", "城建公司", "园林公司", "付款合同", "5000"));
    }

    @Test
    public void contractApprovedWithASignature() throws Exception {
        TestApp.signIn();
        sendContract();

        TestApp.signIn(APPROVER, TestApp.PASSWORD);
        Activity detail = TestApp.agreeFromInbox(2030200, "张建国");
        assertEquals(ContractDetailActivity.class, detail.getClass());

        assertShows(detail, "已通过", "绿化养护合同");
        assertEquals("已通过", stateIn(R.id.tv_my_approved, 2030200));
        TestApp.signIn();
        assertEquals("已通过", stateIn(R.id.tv_my_apply_for, 2030200));
    }

    /** The approver finds it in 审批流 as row (kind, what it is for, sender), agrees and signs; the detail and both lists then show 已通过. Returns his detail. */
    private static Activity approvedWithASignature(int menuId, String row) {
        TestApp.signIn(APPROVER, TestApp.PASSWORD);
        TestApp.shows(TestApp.route("work_act_approval_flow", "审批流"), row);
        Activity detail = TestApp.agreeFromInbox(menuId, "张建国");
        assertShows(detail, "已通过");
        assertEquals("已通过", stateIn(R.id.tv_my_approved, menuId));
        TestApp.signIn();
        assertEquals("已通过", stateIn(R.id.tv_my_apply_for, menuId));
        return detail;
    }

    /** The detail's photo grid (above its flow) shows one picture, the one the form sent (its address the stand-in's, not the phone's). */
    private static void showsThePhoto(Activity detail) {
        android.widget.GridView photos = detail.findViewById(R.id.gridview);
        assertTrue(TestApp.screen(detail), photos.isShown());
        TestApp.showsOneSentPhoto(photos);
    }

    @Test
    public void carUseApprovedWithASignature() {
        TestApp.signIn();
        Activity menus = TestApp.menu(2030300, "用印申请");
        TestApp.waitFor(() -> TestApp.find(TestApp.layout(menus.getWindow().getDecorView()), "用车申请") != null);
        tap(menus.getWindow().getDecorView(), "用车申请");
        Activity form = TestApp.follow();
        assertNotNull(TestApp.screen(form), TestApp.find(form.findViewById(R.id.titleView), "用车申请"));
        TestApp.pickTime(form, R.id.tll_start_time, 0);
        TestApp.pickTime(form, R.id.tll_end_time, 1);
        ((TableLinearLayout) form.findViewById(R.id.tll_destination)).setRightText("江北工地");
        TestApp.approverShows(form, "李明");
        TestApp.reach(form, "李明");
        assertShows(submit(form), "江北工地", "李明 待审批");

        approvedWithASignature(2030330, "\n用车申请\n江北工地\n张建国");
    }

    @Test
    public void sealApprovedWithASignature() throws Exception {
        TestApp.signIn();
        ((TitleView) TestApp.menu(2030310, "证照申请").findViewById(R.id.titleView)).getRightImageView().performClick();
        Activity form = TestApp.follow();
        ((TableLinearLayout) form.findViewById(R.id.tll_doc)).setRightText("施工合同");
        form.findViewById(R.id.tll_doc_type).performClick();
        confirm();
        form.findViewById(R.id.tll_papers_type).performClick();
        choose("合同章");
        choose("保存");
        ((TableLinearLayout) form.findViewById(R.id.tll_send_object)).setRightText("建设单位");
        TestApp.takePhoto(form, form.findViewById(R.id.take_photo_view), "合同盖章页.jpg");
        Activity sent = submit(form);
        assertShows(sent, "施工合同", "合同章", "李明 待审批");
        showsThePhoto(sent);

        showsThePhoto(approvedWithASignature(2030310, "\n证照申请\n施工合同\n张建国"));
    }

    @Test
    public void contractPaymentSignedAndSentForApproval() throws Exception {
        TestApp.signIn();
        sendContract();
        Activity contracts = TestApp.menu(2040200, "请款单");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list loads after a short delay
        TestApp.waitFor(() -> TestApp.find(TestApp.layout(contracts.getWindow().getDecorView()), "绿化养护合同") != null);
        tap(contracts.getWindow().getDecorView(), "绿化养护合同");
        TestApp.follow().findViewById(R.id.tv_submit).performClick();
        Activity form = TestApp.follow();
        assertEquals("园林公司", ((TableLinearLayout) form.findViewById(R.id.tll_payee)).getRightText());
        ((TableLinearLayout) form.findViewById(R.id.tll_payment_amount)).setRightText("2000");
        TestApp.pickTime(form, R.id.tll_payment_date, 0);
        TestApp.reach(form, "提交").performClick();
        TestApp.sign(ShadowDialog.getLatestDialog());
        assertShows(TestApp.follow(), "绿化养护合同", "园林公司", "合同金额5000.00", "本次付款2000.00", "李明 待审批");
    }

    @Test
    public void overtimeDetailOpensAndIsApproved() {
        TestApp.signIn();
        Activity form = TestApp.menu(2010400, "加班");
        TestApp.pickTime(form, R.id.sv_go_out_start_time, 0);
        TestApp.pickTime(form, R.id.sv_go_out_end_time, 1);
        ((TextView) form.findViewById(R.id.tv_time)).setText("2");
        ((TextView) form.findViewById(R.id.et_reason)).setText("浇筑混凝土");
        Activity sent = submit(form);
        assertEquals(AddworkDetailActivity.class, sent.getClass());
        assertShows(sent, "浇筑混凝土");

        TestApp.signIn(APPROVER, TestApp.PASSWORD);
        assertShows(TestApp.agreeFromInbox(2010400, "张建国"), "已通过");
    }

    @Test
    public void preventionApprovalPassesIt() {
        TestApp.signIn();
        Activity add = TestApp.menu(3060300, "病虫害防治");
        ((TitleView) add.findViewById(R.id.titleView)).getRightTextView().performClick();
        add = TestApp.follow();
        ((TableLinearLayout) add.findViewById(R.id.tll_theme)).setRightText("工地未戴口罩");
        add.findViewById(R.id.rbtn_punish).performClick();
        add.findViewById(R.id.tll_system_type).performClick();
        confirm();
        add.findViewById(R.id.tll_start_type).performClick();
        confirm();
        TestApp.settle();
        add.findViewById(R.id.tll_user_select).performClick();
        Activity people = TestApp.follow();
        // the list loads after a short delay (MainHandler.postDelayedShort)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TestApp.tapRow(people, "李明");
        shadowOf(add).receiveResult(people.getIntent(), shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        ((TableLinearLayout) add.findViewById(R.id.tll_money)).setRightText("200");
        submit(add);

        TestApp.signIn(APPROVER, TestApp.PASSWORD);
        Activity main = TestApp.menu(3060300, "病虫害防治");
        main.findViewById(R.id.rbtn_punish).performClick();
        tapRow(((BaseListActivity) main).refreshLayout.getRecyclerView(), 0);
        Activity detail = TestApp.follow();
        assertEquals(VirusPredentDetailActivity.class, detail.getClass());
        assertShows(detail, "工地未戴口罩", "审批中");
        decide(detail, R.id.tv_agree, "同意");
        assertShows(detail, "已通过");
    }

    @Test
    public void approverIsChangedWithinTheNodesDepartment() {
        TestApp.signIn();
        Activity leave = TestApp.leaveForm("事假", "1", "调休");
        tapRow((RecyclerView) leave.findViewById(R.id.recyclerView_flow), 0);
        Intent request = shadowOf(leave).peekNextStartedActivityForResult().intent;
        Activity change = TestApp.follow();
        tapRow(((ApproverChangeActivity) change).refreshLayout.getRecyclerView(), 1);
        shadowOf(leave).receiveResult(request, Activity.RESULT_OK, shadowOf(change).getResultIntent());

        Activity detail = submit(leave);
        assertShows(detail, "王芳 待审批");
    }

    /** The approver row of a form: its block is shown and, once loaded, names the approvers it proposes. */
    private static String approverRow(Activity form) {
        RecyclerView row = form.findViewById(R.id.recyclerView_flow);
        assertTrue(form.getClass().getSimpleName(), row != null && row.isShown() && form.findViewById(R.id.tv_approval).isShown());
        TestApp.waitFor(() -> !((BaseQuickAdapter) row.getAdapter()).getData().isEmpty());
        return GsonUtils.toJson(((BaseQuickAdapter) row.getAdapter()).getData());
    }

    @Test
    public void formsOpenWithTheirApproverRow() {
        TestApp.signIn();
        approverRow(TestApp.menu(2040100, "员工报销"));
        assertTrue(approverRow(TestApp.menu(2040300, "付款申请")).contains("李明"));
        assertTrue(approverRow(TestApp.menu(2040500, "付款")).contains("李明"));

        Activity invoices = TestApp.menu(2040700, "发票管理");
        ((TitleView) invoices.findViewById(R.id.titleView)).getRightImageView().performClick();
        TestApp.settle();
        ArrayList<View> sell = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(sell, "销售发票", View.FIND_VIEWS_WITH_TEXT);
        sell.get(0).performClick();
        assertTrue(approverRow(TestApp.follow()).contains("李明"));

        TestApp.menu(3040400, "采购管理").findViewById(R.id.tv_apply).performClick();
        Activity plans = TestApp.follow();
        ((TitleView) plans.findViewById(R.id.titleView)).getRightImageView().performClick();
        assertTrue(approverRow(TestApp.follow()).contains("李明"));
    }
}
