package com.garleza.chcekwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.chcekwork.travel.activity.TravelStatisticsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 出差: a trip sent from the travel menu route, starting where the user is located, opens its detail, each value beside its word. */
@RunWith(RobolectricTestRunner.class)
public class TravelSubmitActivityTest {

    @Test
    public void submittedTravelShowsInItsDetail() {
        TestApp.signIn();
        Activity travel = TestApp.travelForm("上海", "2", "项目验收");
        String start = ((TextView) travel.findViewById(R.id.et_start_address)).getText().toString();
        String from = ((com.garleza.ui.views.SelectView) travel.findViewById(R.id.sv_go_out_start_time)).getText().substring(0, 10);
        String to = ((com.garleza.ui.views.SelectView) travel.findViewById(R.id.sv_go_out_end_time)).getText().substring(0, 10);
        TestApp.shows(travel, "开始时间", "结束时间");
        assertNotNull(TestApp.screen(travel), TestApp.find(travel.findViewById(R.id.titleView), "出差"));
        TestApp.tap(travel.getWindow().getDecorView(), "提交");
        TestApp.settle();

        Activity detail = TestApp.follow();
        assertEquals(TravelStatisticsDetailActivity.class, detail.getClass());
        String screen = TestApp.screen(detail);
        assertTrue(screen, !start.isEmpty() && screen.contains(start) && screen.contains("项目验收"));
        TestApp.shows(detail, "申请时间\n20", "开始时间\n" + from, "结束时间\n" + to, "出差时长\n2天\n", "出发地点\n" + start + "\n",
                "出差地点\n上海\n", "出差事由\n项目验收\n");
    }
}
