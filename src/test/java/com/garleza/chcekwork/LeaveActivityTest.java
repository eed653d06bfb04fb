package com.garleza.chcekwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.garleza.TestApp;
import com.garleza.chcekwork.leave.activity.LeaveStatisticsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 请假: a leave sent with its approvers from the 请假 menu opens its detail, read back from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LeaveActivityTest {

    @Test
    public void submittedLeaveShowsInItsDetail() {
        TestApp.signIn();
        Activity leave = TestApp.leaveForm("事假", "1", "家中有事");
        leave.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();

        Activity detail = TestApp.follow();
        assertEquals(LeaveStatisticsDetailActivity.class, detail.getClass());
        assertTrue(TestApp.screen(detail), TestApp.screen(detail).contains("家中有事"));
    }
}
