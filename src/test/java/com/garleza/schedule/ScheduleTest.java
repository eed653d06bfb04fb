package com.garleza.schedule;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.schedule.activity.ScheduleAddNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A schedule saved from the first template is listed on the scheduleManager route's screen. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @Test
    public void scheduleFromTemplateIsListed() {
        TestApp.signIn();
        Activity add = Robolectric.buildActivity(ScheduleAddNewActivity.class).setup().get();
        TestApp.settle();
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "scheduleManager", null);
        Activity list = TestApp.follow();
        String screen = TestApp.screen(list);
        assertTrue(screen, screen.contains("单位工程"));
    }
}
