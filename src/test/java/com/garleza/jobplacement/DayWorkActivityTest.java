package com.garleza.jobplacement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.jobplacement.bean.DailyPlanBean;
import com.garleza.jobplacement.workplan.activity.WorkPlanDetailActivity;
import com.garleza.jobplacement.workreport.activity.DaySummaryStatisticsActivity;
import com.garleza.jobplacement.workreport.adapter.WorkReportAdapter;
import com.garleza.ui.views.TableLinearLayout;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 日总结: a summary sent with its approvers from the day work route is listed in the day summary statistics. */
@RunWith(RobolectricTestRunner.class)
public class DayWorkActivityTest {

    @Test
    public void submittedSummaryIsListed() {
        TestApp.signIn();
        Bundle menu = new Bundle();
        menu.putString("menuName", "日志");
        RouterUtils.startRoute(Robolectric.buildActivity(Activity.class).setup().get(), "job_act_day_work", menu);
        Activity day = TestApp.follow();
        ((TableLinearLayout) day.findViewById(R.id.tll_todaySummary)).setRightText("完成基础浇筑");
        ((TableLinearLayout) day.findViewById(R.id.tll_tomorrowPlan)).setRightText("主体钢筋绑扎");
        day.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();

        assertEquals(WorkPlanDetailActivity.class.getName(),
                shadowOf(day).getNextStartedActivity().getComponent().getClassName());
        DaySummaryStatisticsActivity list = Robolectric.buildActivity(DaySummaryStatisticsActivity.class).setup().get();
        TestApp.settle();
        RecyclerView rows = list.refreshLayout.getRecyclerView();
        List<DailyPlanBean> data = ((WorkReportAdapter) rows.getAdapter()).getData();
        assertEquals(1, data.size());
        assertEquals("完成基础浇筑", data.get(0).getContent());
    }
}
