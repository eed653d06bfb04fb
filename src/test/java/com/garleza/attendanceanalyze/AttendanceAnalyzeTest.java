package com.garleza.attendanceanalyze;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;
import com.garleza.ui.util.DateUtil;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The attendance analysis opened through its route: the user's late clock-in of this month is counted on the "my" tab. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceAnalyzeTest {

    @Test
    public void myTabCountsThisMonthsLateClockIn() {
        TestApp.signIn();
        // the attendance server judged this clock-in late
        Map<String, Object> clock = ApiParams.baseParams();
        clock.put("checkType", 1);
        clock.put("checkDate", DateUtil.getCurrentDate());
        clock.put("checkState", 3);
        RetrofitClient.createService(ApiService.class).postForm(clock, "checkwork/check/addCheckRecord").toBlocking().first();

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "statistics_act_analyce_attendance", null);
        android.app.Activity screen = TestApp.follow();
        ((ViewPager) screen.findViewById(R.id.vp_viewpager)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        String shown = TestApp.screen(screen);
        assertTrue(shown, shown.contains("迟到\n1\n次"));
    }
}
