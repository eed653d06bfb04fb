package com.garleza.pay;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;

import com.garleza.TestApp;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.my.MyApi;
import com.garleza.my.companyapproval.activity.SureBuyInfoActivity;
import com.garleza.model.network.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Paying an order from its confirmation screen: it stays open while the billing answers unpaid, closes once paid. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @Test
    public void orderClosesOnlyWhenPaid() {
        TestApp.signIn();
        String order = "{\"orderName\":\"标准版\",\"orderTotal\":\"1980\",\"clientNum\":20}";
        String orderId = RetrofitClient.createService(MyApi.class).createOrder(ApiParams.jsonBody(order)).toBlocking().first().data;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SureBuyInfoActivity.class).putExtra(SureBuyInfoActivity.PARAMS_SN, orderId);
        Activity screen = Robolectric.buildActivity(SureBuyInfoActivity.class, intent).setup().get();
        TestApp.settle();
        String shown = TestApp.screen(screen);
        assertTrue(shown, shown.contains("标准版") && shown.contains("¥1980.00"));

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
