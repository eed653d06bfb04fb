/*
 * A paged list of daily summaries for one selected day, shown with WorkReportAdapter and loaded
 * through PlanContentPresenter.loadPlanList. selectedDay starts as the first entry of
 * DateUtil.getDateList(1). A date chosen in the title bar's drop-down AttendanceDatePopup replaces
 * it and reloads the list. The activity is itself a Runnable handed to MainHandler in setupList;
 * run() starts the first load, and onDestroy removes it so no pending call fires after
 * destruction. Tapping a row opens WorkPlanDetailActivity, and an OK result for request code 1
 * reloads the list.
 */
package com.garleza.jobplacement.workreport.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.jobplacement.R;
import com.garleza.jobplacement.bean.DailyPlanBean;
import com.garleza.jobplacement.workplan.activity.WorkPlanDetailActivity;
import com.garleza.jobplacement.workreport.adapter.WorkReportAdapter;
import com.garleza.jobplacement.workreport.view.PlanContentViews;
import com.garleza.jobplacement.workreport.presenter.PlanContentPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.AttendanceDatePopup;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.util.ActivityLauncher;

/**
 * 日总结 - 统计页
 */
public class DaySummaryStatisticsActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, PlanContentViews.PlanContentView, Runnable {

    public AttendanceDatePopup datePopup;
    String selectedDay = DateUtil.getDateList(1).get(0);

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.job_activity_daysummary;
    }

    protected PlanContentPresenter newPresenter() {
        return new PlanContentPresenter();
    }

    @BindView(R.id.titleView)
    TitleView mTitleView;

    @Override
    protected void setupList() {
        MainHandler.sendMessage(this);

        mTitleView.setMiddleText("");
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup and its listener are made on the first tap and reused, so later taps
                // keep the same instance.
                if (datePopup == null) {
                    datePopup = new AttendanceDatePopup(DaySummaryStatisticsActivity.this);
                    datePopup.setOnDateSelectListener(new AttendanceDatePopup.OnDateSelectListener() {
                        @Override
                        public void onDateSelected(String date) {
                            selectedDay = date;
                            initLoadData();
                        }
                    });
                }
                datePopup.getPopupWindow().showAsDropDown(view);
                // The window is dimmed to half alpha while the popup is shown.
                DensityUtils.setBackgroundAlpha(DaySummaryStatisticsActivity.this, 0.5f);
            }
        });
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        WorkReportAdapter adapter = new WorkReportAdapter(R.layout.job_item_daysummarystatistics);
        adapter.setEmptyText("没有更多数据");
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        ((PlanContentPresenter) presenter).loadPlanList(selectedDay, page);
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainHandler.removeCallbacks(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DailyPlanBean plan = ((WorkReportAdapter) adapter).getData().get(position);
        // The final argument 1 matches the request code that onActivityResult checks before
        // reloading.
        ActivityLauncher.startDetail(this, WorkPlanDetailActivity.class, plan.getPlanId(), 2020100, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            run();
        }
    }
}
