package com.garleza.smallforecast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.garleza.TestApp;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;
import com.garleza.smallforecast.activity.SmallMainActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallMainTest {

    @Test
    public void draftTabListsTheRecordsAndTheirTotal() {
        TestApp.signIn();
        for (String money : new String[]{"30", "45.5"}) {
            Map<String, Object> record = ApiParams.baseParams();
            record.put("expenseName", "餐费");
            record.put("expenseType", "35001");
            record.put("expenseMoney", money);
            RetrofitClient.createService(ApiService.class).postForm(record, "finance/smallExpense/addSmallExpenseCache").toBlocking().first();
        }

        Activity activity = Robolectric.buildActivity(SmallMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        String screen = TestApp.screen(activity);
        assertTrue(screen, screen.contains("餐费") && screen.contains("合计金额：¥75.50"));
    }
}
