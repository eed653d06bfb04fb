package com.garleza.chcekwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.base.util.PermissionSettingsUtils;
import com.garleza.base.util.RouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 考勤打卡: a check-in at the located place shows in the going-in row, and again when the screen is opened anew. */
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
        in.findViewById(R.id.tv_clock).performClick();
        TestApp.settle();
        String place = ((TextView) in.findViewById(R.id.tv_clock_location)).getText().toString();
        assertEquals(View.GONE, in.findViewById(R.id.tv_clock).getVisibility());
        assertTrue(TestApp.screen(clock), place.length() > 0 && TestApp.screen(clock).contains(place));

        Activity again = open();
        assertTrue(TestApp.screen(again), TestApp.screen(again).contains(place));
    }

    private static Activity open() {
        Bundle menu = new Bundle();
        menu.putString("menuName", "考勤打卡");
        RouterUtils.startRoute(Robolectric.buildActivity(Activity.class).setup().get(), "checkWorkAttendance", menu);
        return TestApp.follow();
    }
}
