package com.garleza.workcircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.chcekwork.leave.activity.LeaveStatisticsDetailActivity;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.pickerview.lib.WheelView;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;
import com.garleza.work.activity.AllUseDetailActivity;
import com.garleza.workcircle.activity.WorkCircleMainActivity;
import com.garleza.workcircle.model.bean.WorkRecord;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 工作圈 (office 协作 → route workCircleMain): what was sent from its form shows under its menu group, and its row opens it. */
@RunWith(RobolectricTestRunner.class)
public class WorkCircleMainActivityTest {

    private static Activity route(String route, String menuName) {
        Bundle menu = new Bundle();
        menu.putString("menuName", menuName);
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), route, menu);
        return TestApp.follow();
    }

    /** Taps the row of the list on the screen showing text. */
    private static void tapRow(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        TestApp.waitFor(() -> TestApp.find(TestApp.layout(root), text) != null);
        View row = TestApp.find(root, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        TestApp.settle();
    }

    /** Picks a time on the field's wheels: now, or the same time years on. */
    private static void pickTime(Activity form, int field, int yearsOn) {
        form.findViewById(field).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        WheelView year = TestApp.find(picker, WheelView.class);
        year.setCurrentItem(year.getCurrentItem() + yearsOn);
        TestApp.find(picker, "确定").performClick();
    }

    /** Opens 工作圈 on the menu group named and taps the row showing text; answers the screen it opens. */
    private static Activity openRow(String group, String text) {
        WorkCircleMainActivity main = (WorkCircleMainActivity) route("workCircleMain", "工作圈");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        RecyclerView menus = main.findViewById(R.id.rv_page);
        int i = 0;
        while (!group.equals(((TextView) menus.getChildAt(i).findViewById(R.id.tv_tab_name)).getText().toString())) i++;
        menus.getChildAt(i).performClick();
        TestApp.settle();
        String screen = TestApp.screen(main);
        assertTrue(screen, screen.contains(text) && screen.contains("张建国"));
        RecyclerView rows = ((LoadPullRefreshLayout) main.findViewById(R.id.refresh)).getRecyclerView();
        BaseQuickAdapter adapter = (BaseQuickAdapter) rows.getAdapter();
        int row = 0;
        while (!text.equals(((WorkRecord) adapter.getData().get(row)).dataDesc)) row++;
        adapter.getOnItemClickListener().onItemClick(adapter, null, row);
        return TestApp.follow();
    }

    @Test
    public void sentLeaveShowsItsReasonUnderAttendanceAndOpens() {
        TestApp.signIn();
        Activity leave = route("checkWorkLeaveMain", "请假");
        leave.findViewById(com.garleza.chcekwork.R.id.leaveType).performClick();
        Activity types = TestApp.follow();
        tapRow(types, "年假");
        shadowOf(leave).receiveResult(types.getIntent(), shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        pickTime(leave, com.garleza.chcekwork.R.id.sv_go_out_start_time, 0);
        pickTime(leave, com.garleza.chcekwork.R.id.sv_go_out_end_time, 1);
        ((TextView) leave.findViewById(com.garleza.chcekwork.R.id.tv_time)).setText("1");
        ((TextView) leave.findViewById(com.garleza.chcekwork.R.id.et_reason)).setText("回老家办理房产手续");
        leave.findViewById(com.garleza.chcekwork.R.id.tv_submit).performClick();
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
        Activity kinds = route("work_act_other_approval", "用印申请");
        tapRow(kinds, "通用审批");
        Activity form = TestApp.follow();
        ((TableLinearLayout) form.findViewById(com.garleza.work.R.id.approval_title)).setRightText("借用全站仪");
        ((TableLinearLayout) form.findViewById(com.garleza.work.R.id.approval_content)).setRightText("东区放线复测两天");
        TestApp.settle();
        form.findViewById(com.garleza.work.R.id.tv_submit).performClick();
        TestApp.settle();
        TestApp.follow();

        Activity detail = openRow("审批", "东区放线复测两天");
        assertEquals(AllUseDetailActivity.class, detail.getClass());
        assertTrue(TestApp.screen(detail), TestApp.screen(detail).contains("借用全站仪"));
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
