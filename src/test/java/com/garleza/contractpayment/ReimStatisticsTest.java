package com.garleza.contractpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.home.MainActivity;
import com.garleza.finance.R;
import com.garleza.ui.views.TitleView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 员工报销 (menu 2040100): a claim of a kind picked on the form, on an 电子发票 (picked by its word) with its number and a bill photo taken in its panel, to a payee added there, signed and sent, counts in 报销统计; 李明 passes it; it opens with its invoice type, photo and signature. */
@RunWith(RobolectricTestRunner.class)
public class ReimStatisticsTest {

    @Test
    public void signedClaimCountsInTheStatistics() throws Exception {
        TestApp.signIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.sliding_tabs)).getTabAt(MainActivity.PAGE_OFFICE).select();
        TestApp.settle();
        TestApp.find(home.getWindow().getDecorView(), "费用管理").performClick();
        TestApp.settle();
        ((View) TestApp.find(home.getWindow().getDecorView(), "员工报销").getParent()).performClick();
        Activity form = TestApp.follow();
        ((TextView) form.findViewById(R.id.et_reim_title)).setText("差旅报销");
        TestApp.pick(form.findViewById(R.id.ll_reim_type), "差旅费");

        TestApp.addPayee(form, R.id.tll_payee, "张建国", "6222020200117766", "建设银行", "南山支行");

        TestApp.find(form.getWindow().getDecorView(), "电子发票").performClick();
        ((TextView) form.findViewById(R.id.et_node_code)).setText("04403200111");
        ((TextView) form.findViewById(R.id.et_reim_amount)).setText("356.5");
        TestApp.takePhoto(form, form.findViewById(R.id.tpv_invoice_upload), "车票.png");
        TestApp.tap(form.getWindow().getDecorView(), "提交");
        Dialog sign = ShadowDialog.getLatestDialog();
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + TestApp.screen(form), sign != null);
        TestApp.sign(sign);
        assertTrue(TestApp.screen(form), form.isFinishing());

        ((TitleView) form.findViewById(R.id.titleView)).getRightTextView().performClick();
        Activity statistics = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        String screen = TestApp.screen(statistics);
        assertTrue(screen, screen.contains("报销统计") && screen.contains("差旅报销") && screen.contains("¥356.50") && screen.contains("审批中"));

        // 李明 passes it from his 审批流 inbox, signing
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.shows(TestApp.route("work_act_approval_flow", "审批流"), "\n差旅报销\n张建国");
        Activity detail = TestApp.agreeFromInbox(2040100, "张建国");
        assertTrue(TestApp.screen(detail), TestApp.screen(detail).contains("差旅报销") && TestApp.screen(detail).contains("报销类型差旅费"));

        TestApp.signIn();
        ((TitleView) form.findViewById(R.id.titleView)).getRightTextView().performClick();
        Activity passed = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        assertTrue(TestApp.screen(passed), TestApp.screen(passed).contains("差旅报销") && TestApp.screen(passed).contains("已通过"));

        // its row opens the claim with its line, its invoice type, its bill photo and its sender's signature
        TestApp.tapRow(passed, "差旅报销");
        Activity claim = TestApp.follow();
        TestApp.shows(claim, "报销类型差旅费", "发票类型电子发票");
        // its invoice number's row (an 电子发票's) puts the amount below: the user scrolls down to it
        TestApp.scrollDown(claim.getWindow().getDecorView());
        TestApp.shows(claim, "¥356.50");
        assertEquals(1, ((GridView) claim.findViewById(R.id.gv_node)).getAdapter().getCount());
        assertTrue(claim.findViewById(com.garleza.workflow.R.id.iv_apply_sign).isShown());
    }
}
