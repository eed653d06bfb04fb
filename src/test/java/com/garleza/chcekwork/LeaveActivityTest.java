package com.garleza.chcekwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.garleza.TestApp;
import com.garleza.chcekwork.leave.activity.LeaveStatisticsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 请假: the form says what its rows are (its type, 开始时间, 结束时间); a leave sent with its approvers from the 请假 menu opens its detail, read back from the stand-in, with its kind. */
@RunWith(RobolectricTestRunner.class)
public class LeaveActivityTest {

    @Test
    public void submittedLeaveShowsInItsDetail() {
        TestApp.signIn();
        TestApp.shows(TestApp.menu(2010200, "请假"), "(请选择请假类型)", "开始时间", "结束时间");
        Activity leave = TestApp.leaveForm("病假", "1", "发烧就医");
        TestApp.tap(leave.getWindow().getDecorView(), "提交");
        TestApp.settle();

        Activity detail = TestApp.follow();
        assertEquals(LeaveStatisticsDetailActivity.class, detail.getClass());
        String shown = TestApp.screen(detail);
        assertTrue(shown, shown.contains("发烧就医") && shown.contains("病假"));
    }
}
