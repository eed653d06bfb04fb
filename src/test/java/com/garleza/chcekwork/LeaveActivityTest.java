package com.garleza.chcekwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.garleza.TestApp;
import com.garleza.chcekwork.leave.activity.LeaveStatisticsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 请假: the form says what it is (its title 请假) and what its rows are (its type, 开始时间, 结束时间); a leave sent with its approvers from the 请假 menu opens its detail, read back from the stand-in, with its kind, start, length and reason beside their words. */
@RunWith(RobolectricTestRunner.class)
public class LeaveActivityTest {

    @Test
    public void submittedLeaveShowsInItsDetail() {
        TestApp.signIn();
        Activity form = TestApp.menu(2010200, "请假");
        TestApp.shows(form, "(请选择请假类型)", "开始时间", "结束时间");
        assertNotNull(TestApp.screen(form), TestApp.find(form.findViewById(R.id.titleView), "请假"));
        Activity leave = TestApp.leaveForm("病假", "1", "发烧就医");
        String start = ((com.garleza.ui.views.SelectView) leave.findViewById(R.id.sv_go_out_start_time)).getText().substring(0, 10);
        TestApp.tap(leave.getWindow().getDecorView(), "提交");
        TestApp.settle();

        Activity detail = TestApp.follow();
        assertEquals(LeaveStatisticsDetailActivity.class, detail.getClass());
        TestApp.shows(detail, "请假类型\n病假\n", "开始时间\n" + start + "\n", "请假时长\n1天\n", "请假事由\n发烧就医\n");
    }
}
