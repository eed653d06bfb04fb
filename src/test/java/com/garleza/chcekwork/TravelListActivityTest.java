package com.garleza.chcekwork;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.garleza.TestApp;
import com.garleza.base.util.PermissionSettingsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** 出差管理: a trip its approver passed is listed under way (进行中); on it the traveller checks in 出发, 到达 and 返回 in turn. */
@RunWith(RobolectricTestRunner.class)
public class TravelListActivityTest {

    @Test
    public void passedTripIsCheckedInAlongTheWay() {
        System.setProperty("amap.latitude", "30.274");
        System.setProperty("amap.longitude", "120.155");
        // 王芳 (总经办): her approver is 李明
        TestApp.signIn("13800000003", TestApp.PASSWORD);
        Activity travel = TestApp.travelForm("温州", "2", "温州项目巡检");
        TestApp.tap(travel.getWindow().getDecorView(), "提交");
        TestApp.settle();
        TestApp.follow();

        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.agreeFromInbox(2010600, "王芳");

        TestApp.signIn("13800000003", TestApp.PASSWORD);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionSettingsUtils.locationPermissions);
        Activity trips = TestApp.menu(2010700, "出差管理");
        java.util.ArrayList<View> mine = new java.util.ArrayList<>();
        TestApp.layout(trips.getWindow().getDecorView()).findViewsWithText(mine, "-温州", View.FIND_VIEWS_WITH_TEXT);
        TestApp.tapRow(trips, ((android.widget.TextView) mine.get(0)).getText().toString());
        Activity trip = TestApp.follow();
        trip.findViewById(R.id.tv_start).performClick();
        TestApp.settle();
        trip.findViewById(R.id.tv_target).performClick();
        vehicle(1);
        trip.findViewById(R.id.tv_end).performClick();
        vehicle(0);

        TestApp.layout(trip.getWindow().getDecorView());
        String shown = TestApp.screen(trip);
        assertTrue(shown, shown.contains("其他") && shown.contains("火车") && shown.contains("飞机"));
        assertTrue(shown, shadowOf(trip).getResultCode() == Activity.RESULT_OK);
    }

    /** On the vehicle picker: the row at index, then 确定. */
    private static void vehicle(int index) {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestApp.find(picker, com.garleza.ui.views.pickerview.lib.WheelView.class).setCurrentItem(index);
        TestApp.find(picker, "确定").performClick();
        TestApp.settle();
    }
}
