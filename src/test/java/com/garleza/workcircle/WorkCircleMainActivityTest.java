package com.garleza.workcircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.chcekwork.leave.activity.LeaveStatisticsDetailActivity;
import com.garleza.ui.views.SelectView;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;
import com.garleza.workcircle.activity.WorkCircleMainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 工作圈 (route workCircleMain): a leave sent from its form shows under 考勤 with its reason, and its row opens the leave. */
@RunWith(RobolectricTestRunner.class)
public class WorkCircleMainActivityTest {

    @Test
    public void sentLeaveShowsItsReasonUnderAttendanceAndOpens() {
        TestApp.signIn();
        Bundle menu = new Bundle();
        menu.putString("menuName", "请假");
        RouterUtils.startRoute(Robolectric.buildActivity(Activity.class).setup().get(), "checkWorkLeaveMain", menu);
        Activity leave = TestApp.follow();
        leave.findViewById(com.garleza.chcekwork.R.id.leaveType).performClick();
        TestApp.settle();
        Intent type = new Intent().putExtra("leavetype", "年假").putExtra("intleavetype", "1");
        shadowOf(leave).receiveResult(shadowOf(leave).getNextStartedActivity(), 1, type);
        ((SelectView) leave.findViewById(com.garleza.chcekwork.R.id.sv_go_out_start_time)).setEditText("2026-12-21 09:00");
        ((SelectView) leave.findViewById(com.garleza.chcekwork.R.id.sv_go_out_end_time)).setEditText("2026-12-21 18:00");
        ((TextView) leave.findViewById(com.garleza.chcekwork.R.id.tv_time)).setText("1");
        ((TextView) leave.findViewById(com.garleza.chcekwork.R.id.et_reason)).setText("回老家办理房产手续");
        leave.findViewById(com.garleza.chcekwork.R.id.tv_submit).performClick();
        TestApp.settle();
        TestApp.follow();

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "workCircleMain", null);
        WorkCircleMainActivity main = (WorkCircleMainActivity) TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        RecyclerView menus = main.findViewById(R.id.rv_page);
        int group = 0;
        while (!"考勤".equals(((TextView) menus.getChildAt(group).findViewById(R.id.tv_tab_name)).getText().toString())) group++;
        menus.getChildAt(group).performClick();
        TestApp.settle();
        String screen = TestApp.screen(main);
        assertTrue(screen, screen.contains("回老家办理房产手续") && screen.contains("张建国"));

        RecyclerView rows = ((LoadPullRefreshLayout) main.findViewById(R.id.refresh)).getRecyclerView();
        BaseQuickAdapter adapter = (BaseQuickAdapter) rows.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        Activity detail = TestApp.follow();
        assertEquals(LeaveStatisticsDetailActivity.class, detail.getClass());
        assertTrue(TestApp.screen(detail), TestApp.screen(detail).contains("回老家办理房产手续"));
    }
}
