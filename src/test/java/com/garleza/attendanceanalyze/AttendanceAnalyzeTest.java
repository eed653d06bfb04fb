package com.garleza.attendanceanalyze;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.PermissionSettingsUtils;

import java.time.Duration;
import java.time.LocalTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The attendance analysis opened through its route: the user's clock-in of this month (on the 考勤打卡 screen) is counted
 * under its state (late after 09:00) on the "my" tab, and listed under that state's cell of the company tab's day; a leave
 * passed this month is listed under the 请假 cell of the company tab's month.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceAnalyzeTest {

    @Test
    public void myTabCountsThisMonthsClockInByItsState() {
        // 王芳 sends a leave of today; her approver 李明 passes it
        TestApp.signIn("13800000003", TestApp.PASSWORD);
        android.app.Activity leave = TestApp.leaveForm("年假", "2", "回乡探亲");
        String start = ((com.garleza.ui.views.SelectView) leave.findViewById(com.garleza.chcekwork.R.id.sv_go_out_start_time)).getText().substring(0, 10);
        TestApp.tap(leave.getWindow().getDecorView(), "提交");
        TestApp.settle();
        TestApp.follow();
        // 李明: no other test clocks in for him
        TestApp.signIn("13800000002", "123456");
        TestApp.agreeFromInbox(2010200, "王芳");
        System.setProperty("amap.latitude", "30.657");
        System.setProperty("amap.longitude", "104.066");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionSettingsUtils.locationPermissions);
        ((ViewGroup) TestApp.route("checkWorkAttendance", "考勤打卡").findViewById(com.garleza.chcekwork.R.id.ll_content)).getChildAt(0)
                .findViewById(com.garleza.chcekwork.R.id.tv_clock).performClick();
        TestApp.settle();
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

        // 公司 → 日: the clock-in's state cell lists the company's clock records of today in that state, this one among them
        ((ViewPager) screen.findViewById(R.id.vp_viewpager)).setCurrentItem(0, false);
        TestApp.settle();
        TestApp.tap(TestApp.layout(screen.findViewById(R.id.recyclerView_clock)), late ? "迟到" : "正常");
        android.app.Activity records = TestApp.follow();
        TestApp.settle();
        shown = TestApp.screen(records);
        assertTrue(shown, shown.contains("李明") && shown.contains("上班打卡 " + (late ? "迟到" : "正常")));

        // 公司 → 月: the month's count in that state holds the company's clock records of this month, today's among them
        android.view.View company = screen.findViewById(R.id.fl_framelayout);
        int count = late ? R.id.tv_count_late : R.id.tv_count_normal;
        int today = Integer.parseInt(((TextView) company.findViewById(count)).getText().toString());
        TestApp.tap(screen.getWindow().getDecorView(), "月");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        String month = ((TextView) company.findViewById(count)).getText().toString();
        assertTrue(month, month.matches("\\d+") && Integer.parseInt(month) >= Math.max(1, today));

        // 公司 → 月: the counts stand in the four columns of the grid below them, 请假's count over the 请假 cell
        TestApp.fit(screen.getWindow().getDecorView());
        android.view.View leaveCount = company.findViewById(R.id.tv_count_leave);
        android.view.View leaveCell = (android.view.View) TestApp.find(company.findViewById(R.id.recyclerView_check), "请假").getParent();
        int[] at = new int[2], cell = new int[2];
        leaveCount.getLocationOnScreen(at);
        leaveCell.getLocationOnScreen(cell);
        int mid = at[0] + leaveCount.getWidth() / 2;
        assertTrue(mid + " over " + cell[0] + ".." + (cell[0] + leaveCell.getWidth()),
                mid >= cell[0] && mid < cell[0] + leaveCell.getWidth() && at[1] + leaveCount.getHeight() <= cell[1]);

        // 公司 → 月 → 请假: the company's passed leaves of the month, 王芳's among them
        TestApp.tap(company, "请假");
        TestApp.shows(TestApp.follow(), "王芳", start, "2天");
    }
}
