package com.garleza.workcircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.chcekwork.leave.activity.LeaveStatisticsDetailActivity;
import com.garleza.cost.CostLedgerTest;
import com.garleza.cost.activity.WorkCircleDetailActivity;
import com.garleza.work.activity.AllUseDetailActivity;
import com.garleza.workcircle.activity.WorkCircleMainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 工作圈 (office 协作 → route workCircleMain): what was sent from its form shows under its menu group, and its row opens it. */
@RunWith(RobolectricTestRunner.class)
public class WorkCircleMainActivityTest {

    /** Opens 工作圈 on the menu group named and taps the row showing text; answers the screen it opens. */
    public static Activity openRow(String group, String text) {
        WorkCircleMainActivity main = (WorkCircleMainActivity) TestApp.route("workCircleMain", "工作圈");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        RecyclerView menus = main.findViewById(R.id.rv_page);
        int i = 0;
        while (!group.equals(((TextView) menus.getChildAt(i).findViewById(R.id.tv_tab_name)).getText().toString())) i++;
        menus.getChildAt(i).performClick();
        TestApp.settle();
        String screen = TestApp.screen(main);
        assertTrue(screen, screen.contains(text) && screen.contains("张建国"));
        TestApp.tapRow(main, text);
        return TestApp.follow();
    }

    @Test
    public void sentLeaveShowsItsReasonUnderAttendanceAndOpens() {
        TestApp.signIn();
        Activity leave = TestApp.leaveForm("年假", "1", "回老家办理房产手续");
        TestApp.tap(leave.getWindow().getDecorView(), "提交");
        TestApp.settle();
        TestApp.follow();

        Activity detail = openRow("考勤", "回老家办理房产手续");
        assertEquals(LeaveStatisticsDetailActivity.class, detail.getClass());
        assertTrue(TestApp.screen(detail), TestApp.screen(detail).contains("回老家办理房产手续"));
    }

    @Test
    public void sentGeneralApplicationShowsUnderApprovalsAndOpens() {
        TestApp.signIn();
        // 其他审批's kinds → 通用审批, its title and content typed
        TestApp.sendGeneralApplication("借用全站仪", "东区放线复测两天");

        Activity detail = openRow("审批", "东区放线复测两天");
        assertEquals(AllUseDetailActivity.class, detail.getClass());
        assertTrue(TestApp.screen(detail), TestApp.screen(detail).contains("借用全站仪"));
    }

    @Test
    public void sentLabourForecastShowsUnderConstructionAndOpens() throws Exception {
        TestApp.signIn();
        TestApp.addProject("双流机场东线");
        CostLedgerTest.supplier("13800000001", "川南劳务", 0);
        Activity form = CostLedgerTest.add(CostLedgerTest.ledger().get());
        CostLedgerTest.pick(form, com.garleza.cost.R.id.tll_paroject_name, "双流机场东线");
        CostLedgerTest.pick(form, com.garleza.cost.R.id.tll_provider, "川南劳务");
        CostLedgerTest.pick(form, com.garleza.cost.R.id.tll_usetype, "计件");
        CostLedgerTest.pick(form, com.garleza.cost.R.id.tll_use_name, "钢筋工");
        CostLedgerTest.fill(form, com.garleza.cost.R.id.tll_count, "3");
        form.findViewById(com.garleza.cost.R.id.tv_submit).performClick();
        TestApp.settle();

        // its row shows its project and opens its detail
        Activity detail = openRow("施工", "双流机场东线");
        assertEquals(WorkCircleDetailActivity.class, detail.getClass());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        String screen = TestApp.screen(detail);
        assertTrue(screen, screen.contains("人工预报") && screen.contains("双流机场东线") && screen.contains("川南劳务") && screen.contains("钢筋工"));
    }

    /** The detail routes the work circle's rows open (WorkCircleFragment.onItemClick) are served. */
    @Test
    public void workCircleRowRoutesAreRegistered() {
        for (String route : new String[]{"work_act_other_approval", "buy_detail", "getgoods_detail", "alluse_detail",
                "conversion_detail", "contractPaymentDetail", "costArtMaterialsDetail"}) {
            assertNotNull(route, RouterUtils.resolveIntent(RuntimeEnvironment.getApplication(), route));
        }
    }
}
