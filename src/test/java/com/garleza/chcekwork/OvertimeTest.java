package com.garleza.chcekwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.ui.views.TitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** 加班: an overtime sent opens its detail with its start, length and reason beside their words; one its approver passed is listed in the form's 统计 with its days added up, counts in 我的 of the attendance analysis and lists there. */
@RunWith(RobolectricTestRunner.class)
public class OvertimeTest {

    @Test
    public void passedOvertimeAddsUpInStatisticsAndAnalysis() {
        // 王芳: her approver is 李明
        TestApp.signIn("13800000003", TestApp.PASSWORD);
        Activity form = TestApp.route("check_work_act_addwork", "加班");
        TestApp.shows(form, "开始时间", "结束时间");
        TestApp.pickTime(form, R.id.sv_go_out_start_time, 0);
        TestApp.pickTime(form, R.id.sv_go_out_end_time, 1);
        ((TextView) form.findViewById(R.id.tv_time)).setText("2");
        ((TextView) form.findViewById(R.id.et_reason)).setText("周末浇筑");
        TestApp.settle();
        String start = ((com.garleza.ui.views.SelectView) form.findViewById(R.id.sv_go_out_start_time)).getText().substring(0, 10);
        TestApp.tap(form.getWindow().getDecorView(), "提交");
        TestApp.settle();
        TestApp.shows(TestApp.follow(), "开始时间\n" + start + "\n", "加班时长\n2天\n", "加班事由\n周末浇筑\n");

        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.agreeFromInbox(2010400, "王芳");

        TestApp.signIn("13800000003", TestApp.PASSWORD);
        form = TestApp.route("check_work_act_addwork", "加班");
        ((TitleView) form.findViewById(R.id.titleView)).getRightTextView().performClick();
        Activity statistics = TestApp.follow();
        RecyclerView rows = ((BaseListActivity) statistics).refreshLayout.getRecyclerView();
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        String month = TestApp.screen(statistics);
        assertTrue(month, month.contains("2天") && TestApp.find(rows, "周末浇筑") != null && TestApp.find(rows, "已通过") != null);

        Activity analysis = TestApp.route("statistics_act_analyce_attendance", "考勤分析");
        ((ViewPager) analysis.findViewById(R.id.vp_viewpager)).setCurrentItem(1, false);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        TestApp.settle();
        RecyclerView kinds = analysis.findViewById(com.garleza.attendanceanalyze.R.id.recycleview);
        kinds.measure(0, 0);
        kinds.layout(0, 0, 1080, kinds.getMeasuredHeight());
        TextView days = ((View) TestApp.find(kinds, "加班").getParent()).findViewById(com.garleza.attendanceanalyze.R.id.tv_attendance_count);
        assertEquals("2.0", days.getText().toString());
        TestApp.tap(kinds, "加班");
        String listed = TestApp.screen(TestApp.follow());
        assertTrue(listed, listed.contains("加班") && listed.contains("2天"));
    }
}
