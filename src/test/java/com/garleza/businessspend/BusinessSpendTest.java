package com.garleza.businessspend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.finance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 经营统计 (statisticsBusinessSpend, as the statistics menu 5000102 opens it): a receipt sent on the 付款 form and
 * passed by 李明 raises the year's other income and total income by its amount; 详情 lists it under 其他收款.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessSpendTest {

    private static Activity spend() {
        RouterUtils.openUrl(Robolectric.buildActivity(Activity.class).setup().get(), "statisticsBusinessSpend");
        Activity spend = TestApp.follow();
        TestApp.waitFor(() -> spend.findViewById(R.id.tv_bill_detail).hasOnClickListeners());
        return spend;
    }

    /** A figure of the screen: the money of a block (its "billMoney" text, grouped by thousands). */
    private static double figure(Activity screen, int block) {
        return Double.parseDouble(((TextView) screen.findViewById(block).findViewWithTag("billMoney")).getText().toString().replace(",", ""));
    }

    @Test
    public void passedReceiptCountsInTheYearsIncome() throws Exception {
        TestApp.signIn();
        Activity spend = spend();
        double income = figure(spend, R.id.ll_bill_1), other = figure(spend, R.id.ll_bill_7);

        assertTrue(TestApp.sendReceipt("二号楼进度款", "城建集团", "4200") != null);

        // 李明 passes it from his 审批流 inbox, signing
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.agreeFromInbox(2040500, "张建国");

        TestApp.signIn();
        spend = spend();
        assertEquals(income + 4200, figure(spend, R.id.ll_bill_1), 0.001);
        assertEquals(other + 4200, figure(spend, R.id.ll_bill_7), 0.001);
        spend.findViewById(R.id.tv_bill_detail).performClick();
        Activity stat = TestApp.follow();
        TestApp.tapRow(stat, "其他收款");
        Activity records = TestApp.follow();
        assertTrue(TestApp.screen(records), TestApp.waitFor(() -> TestApp.find(TestApp.layout(records.getWindow().getDecorView()), "二号楼进度款") != null));
    }
}
