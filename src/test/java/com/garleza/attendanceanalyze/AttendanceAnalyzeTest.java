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

import java.time.Duration;
import java.time.LocalTime;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The attendance analysis opened through its route: the user's clock-in of this month is counted under its state (late after 09:00) on the "my" tab. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceAnalyzeTest {

    @Test
    public void myTabCountsThisMonthsClockInByItsState() {
        // 李明: no other test clocks in for him
        TestApp.signIn("13800000002", "123456");
        Map<String, Object> clock = ApiParams.baseParams();
        clock.put("checkType", 1);
        RetrofitClient.createService(ApiService.class).postForm(clock, "checkwork/check/addCheckRecord").toBlocking().first();
        // the attendance server judges a clock-in after 09:00 late
        LocalTime now = LocalTime.now();
        boolean late = now.getHour() * 60 + now.getMinute() > 9 * 60;

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "statistics_act_analyce_attendance", null);
        android.app.Activity screen = TestApp.follow();
        ((ViewPager) screen.findViewById(R.id.vp_viewpager)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        String shown = TestApp.screen(screen);
        assertTrue(shown, shown.contains(late ? "迟到\n1\n次" : "正常打卡\n1\n次"));
    }
}
