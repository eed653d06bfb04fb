package com.garleza.paymentrequest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.garleza.TestApp;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;
import com.garleza.paymentrequest.activity.PaymentStatisticsActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentStatisticsTest {

    @Test
    public void paymentStatisticsListsTheSubmittedPayments() {
        TestApp.signIn();
        Map<String, Object> pay = ApiParams.baseParams();
        pay.put("payName", "钢材款");
        pay.put("payTotal", "1200");
        pay.put("payType", 1);
        RetrofitClient.createService(ApiService.class).postForm(pay, "finance/applyPay/addApplyPay").toBlocking().first();

        Activity activity = Robolectric.buildActivity(PaymentStatisticsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        String screen = TestApp.screen(activity);
        assertTrue(screen, screen.contains("付款统计") && screen.contains("钢材款") && screen.contains("¥1200.00"));
    }
}
