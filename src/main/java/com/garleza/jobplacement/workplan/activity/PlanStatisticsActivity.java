/*
 * List screen of week or month work plans, chosen by the "TYPE" extra that startActivity sets.
 * getAdapter reads that extra and picks the adapter, setupList uses planType for the title and the
 * default query date and posts this Runnable to load, and loadPage sends queryDate and the page to
 * the presenter. The title's right button opens a date popup whose choice replaces queryDate and
 * reloads. Tapping a row opens the plan detail, and a RESULT_OK from it reloads the list.
 */
package com.garleza.jobplacement.workplan.activity;

import com.garleza.jobplacement.R;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.jobplacement.ResourceIds;
import com.garleza.jobplacement.workplan.adapter.MonthPlanAdapter;
import com.garleza.jobplacement.workplan.adapter.WeekPlanAdapter;
import com.garleza.jobplacement.workplan.presenter.WorkPlanListPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.AttendanceDatePopup;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.Calendar;
import java.util.Date;

public class PlanStatisticsActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, Runnable {

    /**
     * Values passed as the "TYPE" extra. Any value other than PLAN_MONTH is treated as week.
     */
    public static final int PLAN_WEEK = 1;
    public static final int PLAN_MONTH = 2;

    /**
     * Built on the first title-button click and reused afterwards. It is null before that click
     * and again after onDestroy.
     */
    private PopupWindow filterPopup;
    /**
     * Assigned only in getAdapter, and read by setupList, loadPage and onItemClick.
     */
    private int planType;
    /**
     * Month mode queries by year and week mode by month. Month mode starts with the current year
     * as text, and week mode with the current month from DateUtil.formatMonth.
     */
    private String queryDate;
    @BindView(R.id.titleView)TitleView mTitleView;

    @Override
    protected MvpPresenter createPresenter() {
        return createStatisticsPresenter();
    }

    public static void startActivity(Context from, int type) {
        Intent intent = new Intent(from, PlanStatisticsActivity.class);
        intent.putExtra("TYPE", type);
        from.startActivity(intent);
    }

    protected WorkPlanListPresenter createStatisticsPresenter() {
        return new WorkPlanListPresenter();
    }

    @Override
    protected void setupList() {
        mTitleView.setMiddleText(planType == PLAN_MONTH ? "月工作计划统计" : "周工作计划统计");
        queryDate = planType == PLAN_MONTH ? Calendar.getInstance().get(Calendar.YEAR) + "" : DateUtil.formatMonth(new Date());
        // The load is posted rather than called directly, so it runs after setupList returns.
        // onDestroy removes it if it is still pending.
        MainHandler.post(this);
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == filterPopup) {
                    AttendanceDatePopup popup = new AttendanceDatePopup(PlanStatisticsActivity.this);
                    filterPopup = popup.getPopupWindow();
                    // Only month mode hands the popup the list from DateUtil.getRecentYears(4);
                    // week mode keeps the popup's own data.
                    if ( planType == PLAN_MONTH) {
                        popup.setData(DateUtil.getRecentYears(4));
                    }
                    popup.setOnDateSelectListener(new AttendanceDatePopup.OnDateSelectListener() {
                        @Override
                        public void onDateSelected(String date) {
                            // The picked value replaces queryDate, and initLoadData then reloads
                            // with it.
                            queryDate = date;
                            initLoadData();
                        }
                    });
                }
                filterPopup.showAsDropDown(v);
                // Dims the window background to half alpha while the popup is showing.
                DensityUtils.setBackgroundAlpha(PlanStatisticsActivity.this, 0.5f);
            }
        });
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // Defaults to PLAN_WEEK when the extra is missing.
        planType = getIntent().getIntExtra("TYPE", PLAN_WEEK);
        BaseEmptyAdapter adapter;
        if (planType == PLAN_MONTH) {
            // Both adapters use the same item layout and fill the same four text ids.
            adapter = new MonthPlanAdapter(ResourceIds.LayoutRes2.job_item_daysummarystatistics);
        } else {
            adapter = new WeekPlanAdapter(ResourceIds.LayoutRes2.job_item_daysummarystatistics);
        }
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        if (planType == PLAN_MONTH) {
            ((WorkPlanListPresenter) presenter).loadMonthPlanList(queryDate, page);
        } else {
            ((WorkPlanListPresenter) presenter).loadWeekPlanList(queryDate, page);
        }
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.LayoutRes2.job_activity_daysummary;
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending posted load, if any, so it cannot run after the screen is destroyed.
        MainHandler.removeCallbacks(this);
        if (null != filterPopup) {
            if (filterPopup.isShowing()) {
                filterPopup.dismiss();
            }
            filterPopup = null;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        boolean isMonth = planType == PLAN_MONTH;
        // The adapter cast follows planType, matching the adapter chosen in getAdapter, and
        // position indexes that adapter's data list.
        String id = isMonth ? ((MonthPlanAdapter) adapter).getData().get(position).getMonthPlanId() : ((WeekPlanAdapter) adapter).getData().get(position).getWeekPlanId();
        // 2020220: month plan menu, 2020210: week plan menu
        int menuId = isMonth ? 2020220 : 2020210;
        // Started with request code 1, which onActivityResult checks.
        ActivityLauncher.startDetail(this, WorkPlanDetailActivity.class, id, menuId, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a result for request 1 that ends in RESULT_OK reloads the list through run.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            run();
        }
    }
}
