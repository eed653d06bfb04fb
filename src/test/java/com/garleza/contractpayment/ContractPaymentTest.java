package com.garleza.contractpayment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.garleza.TestApp;
import com.garleza.finance.R;
import com.garleza.ui.views.TableLinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 请款单 (menu 2040200): a payment asked on a payment contract goes to 李明, who agrees from 审批流 and signs; the payment then shows 已通过, with his signature on his step. */
@RunWith(RobolectricTestRunner.class)
public class ContractPaymentTest {

    @Test
    public void paymentAgreedFromInboxPasses() throws Exception {
        TestApp.signIn();
        Activity contract = TestApp.contractForm("江北管廊钢筋供货合同", "恒筑建设", "恒通建材", "付款合同", "120000");
        contract.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestApp.screen(contract), TestApp.waitFor(contract::isFinishing));
        TestApp.follow(); // its detail

        open("江北管廊钢筋供货合同").findViewById(R.id.tv_submit).performClick();
        Activity form = TestApp.follow();
        TestApp.pickTime(form, R.id.tll_payment_date, 0);
        ((TableLinearLayout) form.findViewById(R.id.tll_payment_amount)).setRightText("45000");
        assertTrue(TestApp.screen(form), TestApp.waitFor(() -> TestApp.find(TestApp.layout(form.getWindow().getDecorView()), "李明") != null));
        TestApp.reach(form, "李明");
        TestApp.reach(form, "提交").performClick();
        TestApp.sign(ShadowDialog.getLatestDialog());
        assertTrue(TestApp.screen(form), form.isFinishing());
        TestApp.follow(); // its detail

        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.agreeFromInbox(2040200, "张建国");

        TestApp.signIn();
        Activity info = open("江北管廊钢筋供货合同");
        TestApp.layout(info.getWindow().getDecorView());
        assertTrue(TestApp.screen(info), TestApp.screen(info).contains("付款金额：¥45000.00") && TestApp.screen(info).contains("已通过"));
        TestApp.tapRow(info, "付款金额：¥45000.00");
        Activity payment = TestApp.follow();
        TestApp.layout(payment.getWindow().getDecorView());
        String shown = TestApp.screen(payment);
        assertTrue(shown, shown.contains("江北管廊钢筋供货合同") && shown.contains("本次付款45000.00")
                && TestApp.find(payment.getWindow().getDecorView(), "李明审批") != null && TestApp.find(payment.getWindow().getDecorView(), "通过") != null);
        // with the signature 李明 signed on his step
        assertTrue(((View) TestApp.find(payment.getWindow().getDecorView(), "李明审批").getParent()).findViewById(com.garleza.workflow.R.id.iv_sign).isShown());
    }

    /** 请款单 → the contract's row: its payments. */
    private static Activity open(String name) {
        Activity list = TestApp.menu(2040200, "请款单");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        TestApp.tapRow(list, name);
        return TestApp.follow();
    }
}
