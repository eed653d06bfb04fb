package com.garleza.attendanceanalyze;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.attendanceanalyze.activity.AttendanceHeroActivity;
import com.garleza.base.util.PermissionSettingsUtils;
import com.garleza.base.util.RouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 考勤分析: the day's first clock-in of the company is its champion (ll_clock_rank); the ranking lists the champions
 * with how often they were first, and a champion's row opens the days of their records.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceHeroTest {

    @Test
    public void firstClockInRanksAndOpensItsDays() {
        System.setProperty("amap.latitude", "30.657");
        System.setProperty("amap.longitude", "104.066");
        TestApp.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionSettingsUtils.locationPermissions);
        Activity clock = TestApp.route("checkWorkAttendance", "考勤打卡");
        ((ViewGroup) clock.findViewById(com.garleza.chcekwork.R.id.ll_content)).getChildAt(0)
                .findViewById(com.garleza.chcekwork.R.id.tv_clock).performClick();
        TestApp.settle();

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "statistics_act_analyce_attendance", null);
        Activity analysis = TestApp.follow();
        String champion = ((TextView) analysis.findViewById(R.id.ll_clock_rank).findViewById(R.id.tv_name)).getText().toString();
        assertTrue(TestApp.screen(analysis), champion.length() > 0);
        TestApp.tap(analysis.getWindow().getDecorView(), champion);
        AttendanceHeroActivity heroes = (AttendanceHeroActivity) TestApp.follow();
        TestApp.layout(heroes.findViewById(R.id.recycler_hero));
        String ranked = TestApp.screen(heroes);
        assertTrue(ranked, ranked.contains(champion + "\n") && ranked.contains("夺榜次数：1"));

        TestApp.tapRow(heroes, champion);
        Activity days = TestApp.follow();
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        String listed = TestApp.screen(days);
        assertTrue(listed, listed.contains("夺榜记录") && listed.contains(today) && listed.contains(champion));
    }
}
