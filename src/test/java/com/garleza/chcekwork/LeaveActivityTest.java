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
import com.garleza.ui.views.SelectView;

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
        TestApp.settle();
        Intent type = new Intent().putExtra("leavetype", "事假").putExtra("intleavetype", "2");
        shadowOf(leave).receiveResult(shadowOf(leave).getNextStartedActivity(), 1, type);
        ((SelectView) leave.findViewById(R.id.sv_go_out_start_time)).setEditText("2026-12-15 09:00");
        ((SelectView) leave.findViewById(R.id.sv_go_out_end_time)).setEditText("2026-12-15 18:00");
        ((TextView) leave.findViewById(R.id.tv_time)).setText("1");
        ((TextView) leave.findViewById(R.id.et_reason)).setText("家中有事");
        leave.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();

        Activity detail = TestApp.follow();
        assertEquals(LeaveStatisticsDetailActivity.class, detail.getClass());
        assertTrue(TestApp.screen(detail), TestApp.screen(detail).contains("家中有事"));
    }
}
