package com.garleza.contractpayment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.garleza.TestApp;
import com.garleza.contractpayment.activity.ReimStatisticsActivity;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReimStatisticsTest {

    @Test
    public void reimburseStatisticsListsTheSubmittedReimbursements() {
        TestApp.signIn();
        Map<String, Object> reim = ApiParams.baseParams();
        reim.put("payName", "差旅报销");
        reim.put("payTotal", 356.5);
        reim.put("stateName", "审批中");
        RetrofitClient.createService(ApiService.class).postForm(reim, "finance/expensePay/addExpensePay").toBlocking().first();

        Activity activity = Robolectric.buildActivity(ReimStatisticsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        String screen = TestApp.screen(activity);
        assertTrue(screen, screen.contains("报销统计") && screen.contains("差旅报销") && screen.contains("¥356.50"));
    }
}
