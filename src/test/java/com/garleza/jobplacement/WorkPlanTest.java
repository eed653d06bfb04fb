package com.garleza.jobplacement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garleza.TestApp;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * 查看计划 from its menu: the plan a week or month plan makes for the next one shows on that one's form; the title's 统计
 * opens the statistics, whose 日期 (another month, another year) lists only the plans of that month or year.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkPlanTest {

    private static void wheels(View root, List<WheelView> found) {
        if (root instanceof WheelView) found.add((WheelView) root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) wheels(((ViewGroup) root).getChildAt(i), found);
    }

    /** The picker the week field opens: week (1 for the first) of the month it shows, then 确定. */
    private static void pickWeek(Activity form, int field, int week) {
        EditText text = TestApp.find(form.findViewById(field), EditText.class);
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<WheelView> found = new ArrayList<>();
        wheels(picker, found);
        found.get(2).setCurrentItem(week - 1);
        TestApp.tap(picker, "确定");
        TestApp.settle();
    }

    private static Activity form(int button) {
        Activity plans = TestApp.menu(2020200, "查看计划");
        plans.findViewById(button).performClick();
        return TestApp.follow();
    }

    /** The form's approval flow, above its 提交, names the approver in sight on the device (the rows scroll). */
    @Test
    public void nextWeeksFormShowsThePlanMadeForIt() {
        TestApp.signIn();
        Activity week = form(R.id.tv_plan_week);
        pickWeek(week, R.id.wv_week_report_time, 1);
        ((TableLinearLayout) week.findViewById(R.id.tll_current_week_summary)).setRightText("完成三号楼基础验收");
        ((TableLinearLayout) week.findViewById(R.id.tll_next_week_plan)).setRightText("三号楼一层墙柱浇筑");
        TestApp.approverShows(week, "李明");
        TestApp.reach(week, "提交").performClick();
        TestApp.settle();
        TestApp.follow();
        // it waits in 李明's 审批流 as 周计划
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.shows(TestApp.route("work_act_approval_flow", "审批流"), "\n周计划\n张建国");
        TestApp.signIn();

        // the second week's form shows it; 统计 opens the week statistics
        week = form(R.id.tv_plan_week);
        pickWeek(week, R.id.wv_week_report_time, 2);
        String shown = TestApp.screen(week);
        assertTrue(shown, shown.contains("三号楼一层墙柱浇筑") && shown.contains("统计"));
        ((TitleView) week.findViewById(R.id.titleView)).getRightTextView().performClick();
        Activity statistics = TestApp.follow();
        shown = TestApp.screen(statistics);
        assertTrue(shown, shown.contains("周工作计划统计") && shown.contains("完成三号楼基础验收"));
        // the title's 日期: last month lists no plan of this month
        TestApp.pick(((TitleView) statistics.findViewById(R.id.titleView)).getRightTextView(), com.garleza.ui.util.DateUtil.getDateList(2).get(1));
        shown = TestApp.screen(statistics);
        assertTrue(shown, !shown.contains("完成三号楼基础验收"));
    }

    @Test
    public void thisMonthsFormShowsThePlanMadeLastMonth() {
        TestApp.signIn();
        // last month's report: its month picked a month back on the picker's wheels
        Activity month = form(R.id.tv_plan_month);
        month.findViewById(R.id.sv_month_report_time).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<WheelView> found = new ArrayList<>();
        wheels(picker, found);
        boolean january = Calendar.getInstance().get(Calendar.MONTH) == Calendar.JANUARY;
        found.get(0).setCurrentItem(found.get(0).getCurrentItem() - (january ? 1 : 0));
        found.get(1).setCurrentItem(found.get(1).getCurrentItem() + (january ? 11 : -1));
        TestApp.tap(picker, "确定");
        TestApp.settle();
        ((TableLinearLayout) month.findViewById(R.id.tll_current_month_summary)).setRightText("完成二期土方开挖");
        ((TableLinearLayout) month.findViewById(R.id.tll_next_month_plan)).setRightText("二期地下室底板施工");
        TestApp.reach(month, "李明");
        TestApp.reach(month, "提交").performClick();
        TestApp.settle();
        TestApp.follow();

        // this month's form shows it; 统计 opens the month statistics
        month = form(R.id.tv_plan_month);
        String shown = TestApp.screen(month);
        assertTrue(shown, shown.contains("二期地下室底板施工") && shown.contains("统计"));
        ((TitleView) month.findViewById(R.id.titleView)).getRightTextView().performClick();
        Activity statistics = TestApp.follow();
        shown = TestApp.screen(statistics);
        assertTrue(shown, shown.contains("月工作计划统计"));
        // the title's 日期: last month's year lists its plan, two years back lists none
        TestApp.pick(((TitleView) statistics.findViewById(R.id.titleView)).getRightTextView(), com.garleza.ui.util.DateUtil.getRecentYears(3).get(january ? 1 : 0));
        shown = TestApp.screen(statistics);
        assertTrue(shown, shown.contains("完成二期土方开挖"));
        TestApp.pick(((TitleView) statistics.findViewById(R.id.titleView)).getRightTextView(), com.garleza.ui.util.DateUtil.getRecentYears(3).get(2));
        shown = TestApp.screen(statistics);
        assertTrue(shown, !shown.contains("完成二期土方开挖"));
    }

    /** The week picker's year wheel turned to next year and its month wheel to a month with another week count than this year's. */
    @Test
    public void weekPickerCountsTheWeeksOfThePickedYear() {
        TestApp.signIn();
        Activity week = form(R.id.tv_plan_week);
        EditText text = TestApp.find(week.findViewById(R.id.wv_week_report_time), EditText.class);
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        TestApp.settle();
        List<WheelView> found = new ArrayList<>();
        wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView(), found);
        int now = Calendar.getInstance().get(Calendar.YEAR), year = now + 1, month = 1;
        while (DateUtil.getWeekCountOfMonth(year, month) == DateUtil.getWeekCountOfMonth(now, month)) month++;
        scroll(found.get(0), found.get(0).getAdapter().indexOf(year + ""));
        scroll(found.get(1), month - 1);
        assertEquals(DateUtil.getWeekCountOfMonth(year, month), found.get(2).getAdapter().getItemsCount());
    }

    /** A finger drags the wheel up until it shows item to. */
    private static void scroll(WheelView wheel, int to) {
        int y = wheel.getHeight() / 2, t = 0;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
        while (wheel.getCurrentItem() != to && y > -10000) wheel.dispatchTouchEvent(MotionEvent.obtain(0, t += 100, MotionEvent.ACTION_MOVE, 0, y -= 5, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, t + 100, MotionEvent.ACTION_UP, 0, y, 0));
        TestApp.settle();
    }
}
