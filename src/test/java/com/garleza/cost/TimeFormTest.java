package com.garleza.cost;

import static com.garleza.cost.CostLedgerTest.fill;
import static com.garleza.cost.CostLedgerTest.pick;
import static com.garleza.cost.CostLedgerTest.row;
import static com.garleza.cost.CostLedgerTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Picture;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.artificial.activity.ArtificialTimeUpdateActivity;
import com.garleza.artificial.activity.MachineTimeUpdateActivity;
import com.garleza.artificial.activity.WorkOrderDetailActivity;
import com.garleza.cost.activity.CostActivity;
import com.garleza.model.util.GsonUtils;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * A labour record counted by time (计时) from the ledger: its time form (生成任务单) is checked with prices, signed and shown on
 * the form page (a machine record's likewise); the form opens its work-order detail, is amended and voided while unsent, is sent, and its data then
 * corrected for approval.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TimeFormTest.DrawnWebView.class)
public class TimeFormTest {

    /** Robolectric's web view draws nothing; a device's gives the picture of its page (what 发送 uploads). */
    @Implements(WebView.class)
    public static class DrawnWebView extends ShadowWebView {
        @Implementation
        protected Picture capturePicture() {
            Picture picture = new Picture();
            picture.beginRecording(48, 24).drawColor(Color.WHITE);
            picture.endRecording();
            return picture;
        }
    }

    private ActivityController<CostActivity> ledger;

    @Test
    public void timeFormIsCheckedSignedAndOpensItsDetail() throws Exception {
        Activity share = signedForm("锦江一标段");
        assertTrue(js(share), js(share).startsWith("javascript:artificialForecast(") && js(share).contains("\"锦江一标段\",\"川南劳务\",\"6\",\"300.00\",\"1800.00\""));

        more(share, "详情");
        Activity detail = TestApp.follow();
        run();
        assertTrue(detail instanceof WorkOrderDetailActivity);
        assertTrue(TestApp.screen(detail), TestApp.waitFor(() -> TestApp.screen(detail).contains("项目名称锦江一标段")));
        String screen = TestApp.screen(detail);
        assertTrue(screen, screen.contains("技术工(工日)6") && screen.contains("单价(元)300") && screen.contains("费用合计(元)1800"));
    }

    @Test
    public void unsentFormIsAmendedThenVoided() throws Exception {
        Activity share = signedForm("锦江二标段");
        more(share, "修改");
        ShadowActivity.IntentForResult asked = shadowOf(share).getNextStartedActivityForResult();
        Activity amend = Robolectric.buildActivity(ArtificialTimeUpdateActivity.class, asked.intent).setup().get();
        TestApp.settle();
        // the figures are the list's footer
        View figures = ((BaseQuickAdapter) ((RecyclerView) amend.findViewById(R.id.recyclerView)).getAdapter()).getFooterLayout();
        ((TableLinearLayout) figures.findViewById(R.id.tbl_mechanicPrice)).setRightText("350");
        TestApp.tap(amend.getWindow().getDecorView(), "保存");
        TestApp.settle();
        shadowOf(share).receiveResult(asked.intent, shadowOf(amend).getResultCode(), shadowOf(amend).getResultIntent());
        loaded(share);
        assertTrue(js(share), js(share).contains("\"6\",\"350.00\",\"2100.00\""));

        more(share, "作废");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        TestApp.settle();
        assertEquals("作废成功", ShadowToast.getTextOfLatestToast());
        ledger.pause().resume();
        run();
        assertNull(TestApp.find(TestApp.layout(ledger.get().findViewById(R.id.recycler)), "锦江二标段"));
    }

    @Test
    public void sentFormIsCorrectedForApproval() throws Exception {
        Activity share = signedForm("锦江三标段");
        share.findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        TestApp.settle();
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

        // once sent, it is no longer voided or amended: its data is corrected, with a reason, for its approver (李明)
        more(share, "数据修正");
        Activity correct = TestApp.follow();
        assertTrue(correct instanceof ArtificialTimeUpdateActivity);
        View footer = ((BaseQuickAdapter) ((RecyclerView) correct.findViewById(R.id.recyclerView)).getAdapter()).getFooterLayout();
        assertTrue(TestApp.waitFor(() -> footer.findViewById(R.id.recyclerView_flow) != null
                && GsonUtils.toJson(((BaseQuickAdapter) ((RecyclerView) footer.findViewById(R.id.recyclerView_flow)).getAdapter()).getData()).contains("李明")));
        ((TableLinearLayout) footer.findViewById(R.id.tbl_mechanicPrice)).setRightText("350");
        ((TableLinearLayout) footer.findViewById(R.id.tll_edit_remark)).setRightText("单价按合同调整");
        TestApp.tap(correct.getWindow().getDecorView(), "提交");
        TestApp.settle();
        Activity detail = TestApp.follow();
        assertTrue(TestApp.waitFor(() -> TestApp.screen(detail).contains("单价按合同调整")));
        String screen = TestApp.screen(detail);
        assertTrue(screen, screen.contains("用工单修正详情") && screen.contains("合计费用：¥1800.00") && screen.contains("合计费用：¥2100.00") && screen.contains("李明审批"));

        // 李明 agrees from his 审批流; the applicant finds it passed under 我发起的, and the form now carries ¥2100.00
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.agreeFromInbox(3020109, "张建国");
        TestApp.signIn();
        TestApp.route("work_act_approval_flow", "审批流").findViewById(com.garleza.work.R.id.tv_my_apply_for).performClick();
        com.garleza.work.activity.MyApplyForListActivity mine = (com.garleza.work.activity.MyApplyForListActivity) TestApp.follow();
        BaseQuickAdapter sent = (BaseQuickAdapter) mine.refreshLayout.getRecyclerView().getAdapter();
        assertTrue(TestApp.screen(mine), TestApp.screen(mine).contains("数据修正"));
        int row = 0;
        while (((com.garleza.work.model.bean.MyNeedApproveBean) sent.getData().get(row)).getMenuId() != 3020109) row++;
        TestApp.tapItem(mine.refreshLayout.getRecyclerView(), row);
        Activity passed = TestApp.follow();
        assertTrue(TestApp.waitFor(() -> TestApp.screen(passed).contains("单价按合同调整")));
        screen = TestApp.screen(passed);
        assertTrue(screen, screen.contains("已通过") && screen.contains("通过"));
        ledger.pause().resume();
        run();
        row(ledger.get().findViewById(R.id.recycler), "锦江三标段", 0).performClick();
        Activity form = TestApp.follow();
        loaded(form);
        assertTrue(js(form), js(form).contains("\"6\",\"350.00\",\"2100.00\""));
    }

    @Test
    public void machineFormIsAmendedSentAndCorrectedFromItsRow() throws Exception {
        TestApp.signIn();
        TestApp.addProject("锦江四标段");
        CostLedgerTest.supplier("13800000011", "蜀道机械", 1);
        ledger = CostLedgerTest.ledger();
        ((TabLayout) ledger.get().findViewById(R.id.tab)).getTabAt(1).select();
        run();
        Activity form = CostLedgerTest.add(ledger.get());
        pick(form, R.id.tll_paroject_name, "锦江四标段");
        pick(form, R.id.tll_provider, "蜀道机械");
        pick(form, R.id.tll_usetype, "计时");
        pick(form, R.id.tll_work_type, "全天");
        fill(form, R.id.tll_machine_name, "挖掘机");
        fill(form, R.id.tll_machine_count, "2");
        ((TakePhotoView) form.findViewById(R.id.take_photo_view)).addImageData(photo());
        form.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        ledger.pause().resume();
        run();
        row(ledger.get().findViewById(R.id.recycler), "锦江四标段", 0).performClick();
        Activity record = TestApp.follow();
        TestApp.tap(record.getWindow().getDecorView(), "生成用工单");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        Activity check = TestApp.follow();
        View figures = ((BaseQuickAdapter) ((RecyclerView) check.findViewById(R.id.recyclerView)).getAdapter()).getFooterLayout();
        ((TableLinearLayout) figures.findViewById(R.id.tbl_machine_num)).setRightText("8");
        ((TableLinearLayout) figures.findViewById(R.id.tbl_machine_price)).setRightText("200");
        check.findViewById(R.id.tv_generate).performClick();
        TestApp.follow();
        TestApp.sign(ShadowDialog.getLatestDialog());
        Activity share = TestApp.follow();
        loaded(share);
        assertTrue(js(share), js(share).startsWith("javascript:machineForecast(") && js(share).contains("\"锦江四标段\",\"蜀道机械\",\"8\",\"200.00\",\"1600.00\""));

        // amended on the machine form of its own (修改), then sent
        more(share, "修改");
        ShadowActivity.IntentForResult asked = shadowOf(share).getNextStartedActivityForResult();
        Activity amend = Robolectric.buildActivity(MachineTimeUpdateActivity.class, asked.intent).setup().get();
        TestApp.settle();
        fill(amend, R.id.tbl_machine_price, "250");
        TestApp.tap(amend.getWindow().getDecorView(), "保存");
        TestApp.settle();
        shadowOf(share).receiveResult(asked.intent, shadowOf(amend).getResultCode(), shadowOf(amend).getResultIntent());
        loaded(share);
        assertTrue(js(share), js(share).contains("\"8\",\"250.00\",\"2000.00\""));
        // a user's next tap comes later than the send button's quick-tap guard (real clock)
        Thread.sleep(600);
        share.findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        TestApp.settle();
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

        // the sent record's ledger row opens its form again; its data is corrected there for 李明's approval
        ledger.pause().resume();
        run();
        row(ledger.get().findViewById(R.id.recycler), "锦江四标段", 0).performClick();
        share = TestApp.follow();
        loaded(share);
        more(share, "数据修正");
        Activity correct = TestApp.follow();
        assertTrue(correct instanceof MachineTimeUpdateActivity);
        assertTrue(TestApp.waitFor(() -> GsonUtils.toJson(((BaseQuickAdapter) ((RecyclerView) correct.findViewById(R.id.recyclerView_flow)).getAdapter()).getData()).contains("李明")));
        fill(correct, R.id.tbl_machine_num, "10");
        fill(correct, R.id.tll_edit_remark, "台班按现场签证");
        TestApp.tap(correct.getWindow().getDecorView(), "提交");
        TestApp.settle();
        Activity detail = TestApp.follow();
        assertTrue(TestApp.waitFor(() -> TestApp.screen(detail).contains("台班按现场签证")));
        String screen = TestApp.screen(detail);
        assertTrue(screen, screen.contains("合计费用：¥2000.00") && screen.contains("合计费用：¥2500.00") && screen.contains("李明审批"));

        // once 李明 agrees, the record's form shows the corrected figures
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.agreeFromInbox(3020102, "张建国");
        TestApp.signIn();
        ledger = CostLedgerTest.ledger();
        ((TabLayout) ledger.get().findViewById(R.id.tab)).getTabAt(1).select();
        run();
        row(ledger.get().findViewById(R.id.recycler), "锦江四标段", 0).performClick();
        Activity corrected = TestApp.follow();
        loaded(corrected);
        assertTrue(js(corrected), js(corrected).contains("\"10\",\"250.00\",\"2500.00\""));
    }

    private static String photo() throws Exception {
        File photo = File.createTempFile("site", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[256]);
        return photo.getPath();
    }

    /**
     * A 计时 record added on the ledger for a new project and 川南劳务; its row's 生成任务单 (past the reminder that no shift
     * is recorded yet), 6 skilled days at 300 checked, signed: the form page it opens, loaded.
     */
    private Activity signedForm(String project) throws Exception {
        TestApp.signIn();
        TestApp.addProject(project);
        CostLedgerTest.supplier("13800000001", "川南劳务", 0);
        ledger = CostLedgerTest.ledger();
        Activity form = CostLedgerTest.add(ledger.get());
        pick(form, R.id.tll_paroject_name, project);
        pick(form, R.id.tll_provider, "川南劳务");
        pick(form, R.id.tll_usetype, "计时");
        pick(form, R.id.tll_use_name, "钢筋工");
        pick(form, R.id.tll_type_arrange, "全天");
        fill(form, R.id.tll_count, "6");
        // a record by time needs a photo of the work
        ((TakePhotoView) form.findViewById(R.id.take_photo_view)).addImageData(photo());
        form.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        ledger.pause().resume();
        run();
        row(ledger.get().findViewById(R.id.recycler), project, 0).performClick();
        Activity record = TestApp.follow();
        TestApp.tap(record.getWindow().getDecorView(), "生成用工单");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        Activity check = TestApp.follow();
        fill(check, R.id.tbl_mechanicNumber, "6");
        fill(check, R.id.tbl_mechanicPrice, "300");
        check.findViewById(R.id.tv_generate).performClick();
        TestApp.follow();
        TestApp.sign(ShadowDialog.getLatestDialog());
        // the form page, over the ledger it opens again
        Activity share = TestApp.follow();
        assertEquals(CostActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        loaded(share);
        return share;
    }

    /** The form page has loaded (a web view under Robolectric loads nothing itself): the screen then fills it. */
    private static void loaded(Activity share) {
        WebView web = TestApp.find(share.getWindow().getDecorView(), WebView.class);
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/index.html");
        TestApp.settle();
    }

    /** What the screen last handed the form page. */
    private static String js(Activity share) {
        return String.valueOf(shadowOf(TestApp.find(share.getWindow().getDecorView(), WebView.class)).getLastEvaluatedJavascript());
    }

    /** The title's more button, then the entry of its menu. */
    private static void more(Activity share, String entry) {
        TestApp.find(share.getWindow().getDecorView(), TitleView.class).getRightImageView().performClick();
        View menu = TestApp.layout(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        row(menu.findViewById(R.id.recyclerView), entry, 0).performClick();
        TestApp.settle();
    }
}
