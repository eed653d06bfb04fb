package com.garleza.chcekwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.chcekwork.travel.activity.TravelStatisticsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 出差: a trip sent from the travel menu route, starting where the user is located, opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class TravelSubmitActivityTest {

    @Test
    public void submittedTravelShowsInItsDetail() {
        TestApp.signIn();
        Bundle menu = new Bundle();
        menu.putString("menuName", "出差");
        RouterUtils.startRoute(Robolectric.buildActivity(Activity.class).setup().get(), "check_work_act_travel_submit", menu);
        Activity travel = TestApp.follow();
        String start = ((TextView) travel.findViewById(R.id.et_start_address)).getText().toString();
        ((TextView) travel.findViewById(R.id.et_end_address)).setText("上海");
        TestApp.pickTime(travel, R.id.sv_go_out_start_time, 0);
        TestApp.pickTime(travel, R.id.sv_go_out_end_time, 1);
        ((TextView) travel.findViewById(R.id.tv_time)).setText("2");
        ((TextView) travel.findViewById(R.id.et_reason)).setText("项目验收");
        travel.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();

        Activity detail = TestApp.follow();
        assertEquals(TravelStatisticsDetailActivity.class, detail.getClass());
        String screen = TestApp.screen(detail);
        assertTrue(screen, !start.isEmpty() && screen.contains(start) && screen.contains("项目验收"));
    }
}
