package com.garleza.workcircle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;
import com.garleza.workcircle.activity.WorkCircleMainActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The work circle opened through its route: a reimbursement submitted before shows under 费用管理 with its amount. */
@RunWith(RobolectricTestRunner.class)
public class WorkCircleMainActivityTest {

    @Test
    public void submittedReimbursementShowsUnderItsMenu() {
        TestApp.signIn();
        Map<String, Object> reim = ApiParams.baseParams();
        reim.put("menuId", "2040100");
        reim.put("nodeList", "[]");
        reim.put("remarks", "工作圈测试报销");
        reim.put("expenseMoney", "320");
        RetrofitClient.createService(ApiService.class).postForm(reim, "finance/expensePay/addExpensePay").toBlocking().first();

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "workCircleMain", null);
        WorkCircleMainActivity main = (WorkCircleMainActivity) TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        RecyclerView menus = main.findViewById(R.id.rv_page);
        int menu = 0;
        while (!"费用管理".equals(((TextView) menus.getChildAt(menu).findViewById(R.id.tv_tab_name)).getText().toString())) menu++;
        menus.getChildAt(menu).performClick();
        TestApp.settle();

        String screen = TestApp.screen(main);
        assertTrue(screen, screen.contains("工作圈测试报销\n报销金额：320"));
    }
}
