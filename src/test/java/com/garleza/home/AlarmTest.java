package com.garleza.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.base.util.AlarmHelper;
import com.garleza.ui.views.pickerview.lib.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An alarm AlarmHelper sets goes off in the app's AlarmReceiver, which opens what it reminds of. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    @Test
    public void anAttendanceAlarmReachesTheReceiverAndOpensAttendance() throws Exception {
        TestApp.signIn();
        Application app = RuntimeEnvironment.getApplication();
        long when = System.currentTimeMillis() + 60000;
        AlarmHelper.setAlarm(app, when, (int) when, 1L);
        // the time comes: the alarm manager sends what was set
        shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation.send();
        TestApp.settle();
        assertEquals("com.garleza.chcekwork.attendance.activity.AttendanceActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPlanMadeWithAReminderOpensFilledWhenItsAlarmGoesOff() throws Exception {
        TestApp.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // 我的计划 (menu 2020400) → 新增日程: the content typed, the reminder a year on picked on its wheels
        Activity plans = TestApp.route("job_act_my_work_plan", "我的计划");
        TestApp.find(plans.getWindow().getDecorView(), "新增日程").performClick();
        Activity form = TestApp.follow();
        ((TextView) form.findViewById(com.garleza.jobplacement.R.id.et_content)).setText("给塔吊做月检");
        form.findViewById(com.garleza.jobplacement.R.id.sv_tip_time).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        WheelView year = TestApp.find(picker, WheelView.class);
        year.setCurrentItem(year.getCurrentItem() + 1);
        TestApp.find(picker, "确定").performClick();
        TestApp.find(form.getWindow().getDecorView(), "确定").performClick();
        TestApp.settle();
        assertTrue(form.isFinishing());

        // the reminder's time comes: its screen shows the plan
        shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation.send();
        TestApp.settle();
        Activity tip = TestApp.follow();
        assertEquals("com.garleza.jobplacement.transact.activity.MyWorkPlanTipDetailActivity", tip.getClass().getName());
        String screen = TestApp.screen(tip);
        assertTrue(screen, screen.contains("给塔吊做月检"));
        // a touch below the plan, outside it, closes the reminder
        TestApp.layout(tip.getWindow().getDecorView()).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 240, 700, 0));
        assertTrue(tip.isFinishing());
    }
}
