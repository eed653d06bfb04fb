package com.garleza.smallforecastproject;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The project expense claims opened through their route: a saved expense waits under its project. */
@RunWith(RobolectricTestRunner.class)
public class ForecastMainTest {

    @Test
    public void savedExpenseWaitsUnderItsProject() {
        TestApp.signIn();
        String form = "{\"projectId\":\"p-forecast\",\"projectName\":\"江北仓库改造\",\"expenseType\":\"35003\",\"expenseMoney\":\"128.5\",\"billCount\":1}";
        RetrofitClient.createService(ApiService.class)
                .postJson(ApiParams.jsonBody(form), "/mc/constructManage/smallExpense/addSmallExpenseCash").toBlocking().first();

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "forecastProjectMain", null);
        Activity main = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        String screen = TestApp.screen(main);
        assertTrue(screen, screen.contains("江北仓库改造") && screen.contains("128.50"));
    }
}
