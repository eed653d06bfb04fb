package com.garleza.jobplacement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 日志 from its menus: a day report sent with its approver opens with what was written; a work problem is reported. */
@RunWith(RobolectricTestRunner.class)
public class DayWorkActivityTest {

    /** 工作日志 from its menu route: today's summary and tomorrow's plan typed; not sent yet. */
    private static Activity dayReport(String summary, String plan) {
        Activity day = TestApp.route("job_act_day_work", "工作日志");
        ((TableLinearLayout) day.findViewById(R.id.tll_todaySummary)).setRightText(summary);
        ((TableLinearLayout) day.findViewById(R.id.tll_tomorrowPlan)).setRightText(plan);
        return day;
    }

    private static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(found.size() - 1);
        while (view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView) && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        TestApp.settle();
    }

    @Test
    public void dayReportOpensWithWhatWasWrittenAndListsInTheStatistics() {
        TestApp.signIn();
        Activity day = dayReport("完成基础浇筑", "主体钢筋绑扎");
        TestApp.reach(day, "李明");
        TestApp.reach(day, "提交").performClick();
        TestApp.settle();
        Activity opened = TestApp.follow();
        String detail = TestApp.screen(opened);
        assertTrue(detail, detail.contains("完成基础浇筑") && detail.contains("张建国"));
        assertEquals("主体钢筋绑扎", ((TextView) opened.findViewById(R.id.tv_plantomorry)).getText().toString());

        // the title's 统计 lists it; the row opens it
        day = TestApp.route("job_act_day_work", "工作日志");
        ((TitleView) day.findViewById(R.id.titleView)).getRightTextView().performClick();
        Activity statistics = TestApp.follow();
        String list = TestApp.screen(statistics);
        assertTrue(list, list.contains("完成基础浇筑"));
        // the title's 日期 opens the list of months: last month's lists it not, this month picked lists it again
        TestApp.pick(TestApp.find(statistics.getWindow().getDecorView(), "日期"), java.time.YearMonth.now().minusMonths(1).toString());
        assertFalse(TestApp.screen(statistics).contains("完成基础浇筑"));
        TestApp.pick(TestApp.find(statistics.getWindow().getDecorView(), "日期"), java.time.YearMonth.now().toString());
        list = TestApp.screen(statistics);
        assertTrue(list, list.contains("完成基础浇筑"));
        tap(statistics.getWindow().getDecorView(), "完成基础浇筑");
        opened = TestApp.follow();
        assertEquals("主体钢筋绑扎", ((TextView) opened.findViewById(R.id.tv_plantomorry)).getText().toString());
    }

    @Test
    public void tomorrowsPlanShowsOnTheNextDaysReport() {
        TestApp.signIn();
        Activity day = dayReport("放线定位", "基坑开挖");
        TestApp.reach(day, "提交").performClick();
        TestApp.settle();
        TestApp.follow();

        // the next day's report: its day is picked, and the plan made for it shows
        day = TestApp.route("job_act_day_work", "工作日志");
        TableLinearLayout today = day.findViewById(R.id.tll_today);
        String tomorrow = ((TableLinearLayout) day.findViewById(R.id.tll_tomorrow)).getRightText();
        today.performClick();
        try {
            today.pickerView.setTime(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).parse(tomorrow));
        } catch (java.text.ParseException e) {
            throw new AssertionError(e);
        }
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        String screen = TestApp.screen(day);
        assertTrue(screen, screen.contains("基坑开挖"));
    }

    @Test
    public void reportedProblemOpensWithItsType() {
        TestApp.signIn();
        Activity report = TestApp.route("job_act_problem_upload", "工作问题");
        report.findViewById(R.id.tll_problem_type).performClick();
        TestApp.settle();
        Dialog types = ShadowDialog.getLatestDialog();
        tap(types.getWindow().getDecorView(), "安全问题");
        ((TableLinearLayout) report.findViewById(R.id.tll_problem_content)).setRightText("脚手架扣件松动");
        report.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        String detail = TestApp.screen(TestApp.follow());
        assertTrue(detail, detail.contains("脚手架扣件松动") && detail.contains("安全问题"));
    }

    @Test
    public void approverOpensTheDayReportFromHisApprovalList() throws Exception {
        TestApp.signIn();
        Activity day = dayReport("完成二层顶板浇筑", "养护");
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "顶板.jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[512]);
        ((com.garleza.takephotoview.TakePhotoView) day.findViewById(R.id.take_photo_view)).addImageData(photo.getPath());
        TestApp.reach(day, "提交").performClick();
        TestApp.settle();
        TestApp.follow();

        // he agrees from his 审批流 inbox, where it opens with what was written
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        Activity opened = TestApp.agreeFromInbox(2020100, "张建国");
        String detail = TestApp.screen(opened);
        assertTrue(detail, detail.contains("日计划详情") && detail.contains("张建国") && detail.contains("完成二层顶板浇筑"));
        // the photo sent with it is kept by the backend, so he sees it too
        android.widget.GridView photos = opened.findViewById(com.garleza.workflow.R.id.gridview);
        String url = ((com.garleza.model.bean.FileBean) photos.getAdapter().getItem(0)).getFileUrl();
        assertTrue(url, url.startsWith(TestApp.backend().url() + "files/"));
    }

    @Test
    public void scheduleReminderOpensTheScheduleWhenItsTimeComes() throws Exception {
        TestApp.signIn();
        Activity schedule = TestApp.route("job_act_my_work_plan", "我的待办");
        schedule.findViewById(R.id.tv_submit).performClick();
        Activity add = TestApp.follow();
        ((TextView) add.findViewById(R.id.et_content)).setText("周五前提交月度进度报表");
        // its time of day, as its picker opens (now)
        TestApp.pickTime(add, R.id.sv_time, 0);
        String time = ((com.garleza.ui.views.SelectView) add.findViewById(R.id.sv_time)).getText();
        assertTrue(time, time.matches("\\d\\d:\\d\\d"));
        // the reminder: a year on from now on the picker's wheels
        TestApp.pickTime(add, R.id.sv_tip_time, 1);
        add.findViewById(R.id.sure).performClick();
        TestApp.settle();
        assertTrue(add.isFinishing());

        // the time comes: the alarm set for it opens the reminder with what is to be done
        android.app.AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(android.app.AlarmManager.class);
        org.robolectric.Shadows.shadowOf(alarms).getNextScheduledAlarm().operation.send();
        TestApp.settle();
        Activity tip = TestApp.follow();
        assertEquals("周五前提交月度进度报表", ((TextView) tip.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(time, ((TextView) tip.findViewById(R.id.tv_time)).getText().toString());
        // 确定 opens my schedule, where it is listed
        tip.findViewById(R.id.sure).performClick();
        Activity opened = TestApp.follow();
        TestApp.waitFor(() -> TestApp.screen(opened).contains("周五前提交月度进度报表"));
        assertTrue(TestApp.screen(opened), TestApp.screen(opened).contains("周五前提交月度进度报表"));
    }}
