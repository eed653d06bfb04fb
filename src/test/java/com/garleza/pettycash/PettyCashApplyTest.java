package com.garleza.pettycash;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.garleza.TestApp;
import com.garleza.finance.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 备用金 (menu 2040400): applications with a payee added on the payee screens, signed and submitted, show up in its list at once; one opens, and in the work circle with its title and amount. */
@RunWith(RobolectricTestRunner.class)
public class PettyCashApplyTest {

    @Test
    public void submittedApplicationIsListed() {
        TestApp.signIn();
        Activity list = TestApp.menu(2040400, "备用金");
        for (String title : new String[] {"临电耗材采购", "临电线缆采购"}) {
            ((TitleView) list.findViewById(R.id.titleView)).getRightTextView().performClick();
            Activity add = TestApp.follow();
            ((TableLinearLayout) add.findViewById(R.id.tll_petty_title)).setRightText(title);
            ((TableLinearLayout) add.findViewById(R.id.tll_petty_date)).setRightText("2026-12-20");
            ((TableLinearLayout) add.findViewById(R.id.tll_petty_amount)).setRightText("455.50");
            TestApp.addPayee(add, R.id.tll_payee, "王五", "6222020200113344", "工商银行", "武侯支行");
            TestApp.settle();

            add.findViewById(R.id.tv_submit).performClick();
            TestApp.sign(ShadowDialog.getLatestDialog());
            assertTrue(add.isFinishing());
            shadowOf(list).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
            TestApp.settle();
        }
        // both show at once on the device's screen: each title whole, within the list
        TestApp.fit(list.getWindow().getDecorView());
        for (String title : new String[] {"临电耗材采购", "临电线缆采购"}) {
            android.view.View shows = TestApp.find(((com.garleza.pettycash.activity.PcMainActivity) list).refreshLayout.getRecyclerView(), title);
            android.graphics.Rect shown = new android.graphics.Rect();
            assertTrue(title + "\n" + TestApp.screen(list), shows != null && shows.getGlobalVisibleRect(shown) && shown.height() == shows.getHeight());
        }

        // its row opens the application with what it holds and what is left to reimburse
        TestApp.tapRow(list, "临电耗材采购");
        Activity detail = TestApp.follow();
        String screen = TestApp.screen(detail);
        assertTrue(screen, screen.contains("待报销") && screen.contains("备用金总额：¥455.50"));

        // 工作圈 → 费用管理: its row shows its title and amount
        Activity circle = TestApp.route("workCircleMain", "工作圈");
        com.garleza.cost.CostLedgerTest.run();
        TestApp.tapRow(circle, "费用管理");
        android.view.View row = com.garleza.cost.CostLedgerTest.row(TestApp.layout(circle.getWindow().getDecorView()), "临电耗材采购", 0);
        assertTrue(TestApp.screen(circle), TestApp.find(row, "报销金额：455.50元") != null);
    }
}
