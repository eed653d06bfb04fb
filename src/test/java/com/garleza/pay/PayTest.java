package com.garleza.pay;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.model.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Paying an order from its confirmation screen: it stays open while the billing answers unpaid, closes once paid. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @Test
    public void orderClosesOnlyWhenPaid() {
        TestApp.signIn();
        // 购买服务 (route mineServiceBuy): its first kind (专业版（1年）, ¥360 a seat) for 20 seats, submitted
        Activity buy = TestApp.route("mineServiceBuy", "购买服务");
        ((TextView) buy.findViewById(R.id.et_buy_num)).setText("20");
        buy.findViewById(R.id.tv_buysubmit).performClick();
        Activity screen = TestApp.follow();
        TestApp.settle();
        String shown = TestApp.screen(screen);
        assertTrue(shown, shown.contains("专业版（1年）") && shown.contains("¥7200.00"));

        pay(screen);
        assertFalse(screen.isFinishing());
        TestApp.backend().setCompanyPaid(UserPrefs.getCompanyId(), true);
        try {
            pay(screen);
            assertTrue(screen.isFinishing());
        } finally {
            TestApp.backend().setCompanyPaid(UserPrefs.getCompanyId(), false);
        }
    }

    private static void pay(Activity screen) {
        screen.findViewById(R.id.tv_allowpay).performClick();
        TestApp.settle();
        DialogFragment dialog = (DialogFragment) screen.getFragmentManager().findFragmentByTag("");
        dialog.getDialog().findViewById(R.id.pay_tv_pay).performClick();
        TestApp.settle();
    }
}
