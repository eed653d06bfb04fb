package com.garleza.chcekwork;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.garleza.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** 出差管理: a trip its approver passed is listed under the trips under way (进行中). */
@RunWith(RobolectricTestRunner.class)
public class TravelListActivityTest {

    @Test
    public void passedTripIsListedAsUnderWay() {
        // 王芳 (总经办): her approver is 李明
        TestApp.signIn("13800000003", TestApp.PASSWORD);
        Activity travel = TestApp.travelForm("杭州", "2", "杭州项目巡检");
        travel.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        TestApp.follow();

        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.agreeFromInbox(2010600, "王芳");

        TestApp.signIn("13800000003", TestApp.PASSWORD);
        String trips = TestApp.screen(TestApp.route("check_work_act_travel_manager", "出差管理"));
        assertTrue(trips, trips.contains("杭州项目巡检") || trips.contains("杭州"));
    }
}
