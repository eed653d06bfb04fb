package com.garleza.chcekwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.chcekwork.leave.activity.LeaveStatisticsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 请假: a leave sent with its approvers from the leave menu route opens its detail, read back from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LeaveActivityTest {

    @Test
    public void submittedLeaveShowsInItsDetail() {
        TestApp.signIn();
        Bundle menu = new Bundle();
        menu.putString("menuName", "请假");
        RouterUtils.startRoute(Robolectric.buildActivity(Activity.class).setup().get(), "checkWorkLeaveMain", menu);
        Activity leave = TestApp.follow();
        leave.findViewById(R.id.leaveType).performClick();
        Intent request = shadowOf(leave).peekNextStartedActivityForResult().intent;
        Activity types = TestApp.follow();
        TestApp.tap(TestApp.layout(types.getWindow().getDecorView()), "事假");
        shadowOf(leave).receiveResult(request, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        TestApp.pickTime(leave, R.id.sv_go_out_start_time, 0);
        TestApp.pickTime(leave, R.id.sv_go_out_end_time, 1);
        ((TextView) leave.findViewById(R.id.tv_time)).setText("1");
        ((TextView) leave.findViewById(R.id.et_reason)).setText("家中有事");
        leave.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();

        Activity detail = TestApp.follow();
        assertEquals(LeaveStatisticsDetailActivity.class, detail.getClass());
        assertTrue(TestApp.screen(detail), TestApp.screen(detail).contains("家中有事"));
    }
}
