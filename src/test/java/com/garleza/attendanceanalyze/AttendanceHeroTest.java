package com.garleza.attendanceanalyze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.garleza.TestApp;
import com.garleza.attendanceanalyze.activity.AttendanceHeroActivity;
import com.garleza.base.util.RouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 考勤分析: the company day's ranking (ll_clock_rank) opens the attendance heroes' list. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceHeroTest {

    @Test
    public void rankingOpens() {
        TestApp.signIn();
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "statistics_act_analyce_attendance", null);
        Activity analysis = TestApp.follow();
        TestApp.settle();
        analysis.findViewById(R.id.ll_clock_rank).performClick();
        Activity heroes = TestApp.follow();
        assertEquals(AttendanceHeroActivity.class, heroes.getClass());
        assertTrue(TestApp.screen(heroes), !heroes.isFinishing());
    }
}
