package com.garleza.chcekwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.base.util.PermissionSettingsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 考勤打卡: a check-in at the located place shows in the going-in row, and again when the screen is opened anew; a clock-out counts in the month (统计). */
@RunWith(RobolectricTestRunner.class)
public class AttendanceActivityTest {

    @Test
    public void checkInShowsItsRecord() {
        System.setProperty("amap.latitude", "30.657");
        System.setProperty("amap.longitude", "104.066");
        TestApp.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionSettingsUtils.locationPermissions);
        Activity clock = open();
        View in = ((ViewGroup) clock.findViewById(R.id.ll_content)).getChildAt(0);
        TestApp.tap(in, "打卡");
        TestApp.settle();
        String place = ((TextView) in.findViewById(R.id.tv_clock_location)).getText().toString();
        assertEquals(View.GONE, in.findViewById(R.id.tv_clock).getVisibility());
        assertTrue(TestApp.screen(clock), place.length() > 0 && TestApp.screen(clock).contains(place));

        Activity again = open();
        assertTrue(TestApp.screen(again), TestApp.screen(again).contains(place));
    }

    @Test
    public void earlyClockOutIsRecordedAfterConfirming() {
        System.setProperty("amap.latitude", "30.657");
        System.setProperty("amap.longitude", "104.066");
        TestApp.signIn("13800000003", TestApp.PASSWORD);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionSettingsUtils.locationPermissions);
        Activity clock = open();
        View out = ((ViewGroup) clock.findViewById(R.id.ll_content)).getChildAt(1);
        TestApp.tap(out, "打卡");
        TestApp.settle();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (confirm != null && confirm.isShowing()) {
            // before the end of the working day (18:00) the app asks first
            confirm.findViewById(com.garleza.ui.R.id.tv_dialog_ok).performClick();
            TestApp.settle();
        }
        assertEquals(View.GONE, out.findViewById(R.id.tv_clock).getVisibility());

        Activity again = open();
        View outAgain = ((ViewGroup) again.findViewById(R.id.ll_content)).getChildAt(1);
        assertEquals(View.GONE, outAgain.findViewById(R.id.tv_clock).getVisibility());

        // 统计: the month counts the clock-out (early before 18:00) and lists today's row
        boolean early = java.time.LocalTime.now().getHour() < 18;
        again.findViewById(R.id.tv_statics).performClick();
        TestApp.settle();
        String month = TestApp.screen(again);
        assertTrue(month, month.contains("早退：" + (early ? 1 : 0)) && month.contains("迟到：0"));
    }

    private static Activity open() {
        return TestApp.route("checkWorkAttendance", "考勤打卡");
    }
}
