package com.garleza.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;

import com.garleza.TestApp;
import com.garleza.base.util.AlarmHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
    public void aWorkPlanAlarmOpensItsReminderScreen() throws Exception {
        TestApp.signIn();
        Application app = RuntimeEnvironment.getApplication();
        long when = System.currentTimeMillis() + 120000;
        AlarmHelper.setAlarm(app, when, (int) when, 7L);
        shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation.send();
        TestApp.settle();
        android.app.Activity tip = TestApp.follow();
        assertEquals("com.garleza.jobplacement.transact.activity.MyWorkPlanTipDetailActivity", tip.getClass().getName());
    }
}
