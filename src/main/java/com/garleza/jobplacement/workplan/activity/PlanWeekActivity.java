/*
 * Screen for filing a weekly work report: this week's summary, unfinished work, help needed and
 * next week's plan, plus photos and an approver chain. On start it sets the report week to today
 * and the plan week to one week later. It then asks the WeekPlanPresenter for the plan already
 * filed for the report week, and queryWeekPlanFinish shows it in mTvUpWeek. Picking another report
 * week moves the plan week along and reloads. Submitting checks the input, packs the form into a
 * WeekWorkPlan and passes it, the photos and the approver view to the presenter. uploadSuccess
 * then opens the detail screen for the returned flow id and closes this one.
 */
package com.garleza.jobplacement.workplan.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.jobplacement.ResourceIds;
import com.garleza.jobplacement.workplan.contract.WeekPlanFinishContract;
import com.garleza.jobplacement.workplan.entity.WeekPlanFinish;
import com.garleza.jobplacement.workplan.entity.WeekWorkPlan;
import com.garleza.jobplacement.workplan.presenter.WeekPlanPresenter;
import com.garleza.jobplacement.workplan.widget.WeekView;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.Calendar;
import java.util.Date;

/**
 * Implements the contract callbacks queryWeekPlanFinish and uploadSuccess. Every use casts
 * presenter to WeekPlanPresenter, so newPresenter must return that type or a subclass of it.
 */
public class PlanWeekActivity extends BaseLoadActivity implements WeekPlanFinishContract.View {

    @BindView(ResourceIds.IdRes2.titleView)
    TitleView mTitleView;
    @BindView(ResourceIds.IdRes2.tll_current_week_summary)
    TableLinearLayout mTllCurrentWeekSummary;
    @BindView(ResourceIds.IdRes2.tll_unfinish_work)
    TableLinearLayout mTllUnfinishWork;
    @BindView(ResourceIds.IdRes2.tll_need_help_work)
    TableLinearLayout mTllNeedHelpWork;
    @BindView(ResourceIds.IdRes2.tll_next_week_plan)
    TableLinearLayout mTllNextWeekPlan;
    @BindView(ResourceIds.IdRes2.take_photo_view)
    TakePhotoView takePhotoView;
    @BindView(ResourceIds.IdRes2.wv_week_report_time)
    WeekView wvWeekReportTime;
    @BindView(ResourceIds.IdRes2.wv_next_week_time)
    WeekView wvNextWeekTime;
    @BindView(ResourceIds.IdRes2.tv_submit)
    TextView tvSubmit;
    @BindView(ResourceIds.IdRes2.tv_up_week)
    TextView mTvUpWeek;
    /**
     * Not bound from the layout. It is created in initViews and released and nulled in onDestroy,
     * so it is null before initViews and after destroy.
     */
    ApproverFlowView workFlowApprover;

    @Override
    protected MvpPresenter createPresenter() {
        // Delegates to newPresenter so a subclass can supply its own WeekPlanPresenter.
        return newPresenter();
    }

    @Override
    protected void initViews() {
        // Created first because checkInput, submitWeekPlan and onActivityResult all use it without
        // a null check.
        workFlowApprover = new ApproverFlowView(this);

        initWeekViews();

        // 2020210: week plan menu id
        workFlowApprover.requestNodes(0.0, 2020210);

        // The title's right-hand action opens the statistics screen in its weekly mode.
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlanStatisticsActivity.startActivity(PlanWeekActivity.this, PlanStatisticsActivity.PLAN_WEEK);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.layout.job_activity_plan_week;
    }

    private void initWeekViews() {
        //本周时间
        final Calendar currentWeek = Calendar.getInstance();
        // The report week is today's WEEK_OF_MONTH. The next-week view gets the WEEK_OF_MONTH of
        // the date seven days later, which may fall in the following month.
        int weekNo = currentWeek.get(Calendar.WEEK_OF_MONTH);
        wvWeekReportTime.setDate(currentWeek, weekNo);
        //下周时间
        final Calendar nextWeek = (Calendar) currentWeek.clone();
        // The clone leaves currentWeek at today, so the report-week view and the listener below
        // still start from the original date.
        nextWeek.add(Calendar.WEEK_OF_YEAR, 1);
        wvNextWeekTime.setDate(nextWeek, nextWeek.get(Calendar.WEEK_OF_MONTH));

        // Picking a report week sets the plan week to the picked date plus one week, then reloads
        // the earlier plan for the new report week.
        wvWeekReportTime.setOnWeekSelected(new WeekView.WeekSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                // The clone only carries currentWeek's calendar settings; setTime replaces the
                // date. currentWeek itself is never changed, so each pick is computed from the
                // picked date alone.
                Calendar weekCalendar = (Calendar) currentWeek.clone();
                weekCalendar.setTime(date);
                weekCalendar.add(Calendar.WEEK_OF_YEAR, 1);
                wvNextWeekTime.setDate(weekCalendar, weekCalendar.get(Calendar.WEEK_OF_MONTH));
                loadWeekPlan();
            }
        });
        // Initial load for the default report week; the listener repeats it on every later pick.
        loadWeekPlan();
    }

    /**
     * Sends the report week's year-month and its week number as a decimal string, so week 3
     * becomes "3". The result comes back through queryWeekPlanFinish.
     */
    private void loadWeekPlan() {
        ((WeekPlanPresenter) presenter).loadWeekPlanFinish(wvWeekReportTime.getYearMonth(), wvWeekReportTime.getWeekNo() + "");
    }

    @Override
    public void queryWeekPlanFinish(WeekPlanFinish weekPlanFinish) {
        String content;
        // A null result and an empty planContent both fall back to a fixed message, so each load
        // replaces whatever the view showed before.
        if (weekPlanFinish == null || TextUtils.isEmpty(weekPlanFinish.planContent)) {
            content = "未查询到本周计划!";
        } else {
            content = weekPlanFinish.planContent;
        }
        mTvUpWeek.setText(content);
    }

    private void submitWeekPlan() {
        // Photos go to the presenter twice: as takePhotoView.getValue() here and as the file bean
        // list inside the built plan.
        WeekWorkPlan wwp = buildWeekPlan();
        ((WeekPlanPresenter) presenter).uploadWeekPlan(takePhotoView.getValue(), wwp, workFlowApprover);
    }

    /**
     * Checks run in order and only the first failure is shown: summary, then next-week plan, then
     * approver. Unfinished work and help needed may stay empty. Returns true only when all three
     * checks pass.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(mTllCurrentWeekSummary.getRightText())) {
            showErrorInfo("请输入本周总结");
        } else if (TextUtils.isEmpty(mTllNextWeekPlan.getRightText())) {
            showErrorInfo("请输入下周计划");
        } else if (workFlowApprover.getUploadNodes() == null) {
            showErrorInfo("请选择审批人");
        } else {
            return true;
        }
        return false;
    }

    /**
     * The binding class routes tv_submit clicks here; nothing is sent unless checkInput passes.
     */
    @OnClick(ResourceIds.IdRes2.tv_submit)
    void submitData() {
        if (checkInput()) {
            submitWeekPlan();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to both the photo view and the approver view, with no
        // filtering by request code.
        takePhotoView.setOnActivityResult(requestCode, resultCode, data);
        workFlowApprover.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * The "work" fields describe the report week and the "plan" fields describe next week. Company
     * and org ids come from UserPrefs. Only the report week gets a week number; the plan week
     * supplies only its text and year-month.
     */
    protected WeekWorkPlan buildWeekPlan() {
        WeekWorkPlan weekPlan = new WeekWorkPlan();
        weekPlan.setCompanyId(UserPrefs.getCompanyId());
        weekPlan.setOrgId(UserPrefs.getOrgId());
        weekPlan.setPlanContent(mTllNextWeekPlan.getRightText());
        weekPlan.setPlanTimeStr(wvNextWeekTime.getText());
        weekPlan.setUnfinishedWork(mTllUnfinishWork.getRightText());
        weekPlan.setWorkContent(mTllCurrentWeekSummary.getRightText());
        weekPlan.setWorkTimeStr(wvWeekReportTime.getText());
        weekPlan.setWorkHelp(mTllNeedHelpWork.getRightText());
        weekPlan.setWorkMonth(wvWeekReportTime.getYearMonth());
        weekPlan.setPlanMonth(wvNextWeekTime.getYearMonth());
        weekPlan.setWorkWeek(wvWeekReportTime.getWeekNo());
        weekPlan.setAttachList(takePhotoView.getFileBeanList());
        return weekPlan;
    }

    @Override
    public void uploadSuccess(Object flowId) {
        // The submit button is disabled before finish, so a late click cannot start a second
        // upload.
        tvSubmit.setClickable(false);
        showErrorInfo(ViewUtils.getAppResources().getString(ResourceIds.string.ui_submit_success));
        // flowId goes through String.valueOf, so a null id becomes the text "null". The detail
        // screen opens under the week-plan menu id, which makes it show the week variant.
        ActivityLauncher.startDetail(this, WorkPlanDetailActivity.class, String.valueOf(flowId),
                2020210);
        finish();
    }

    /**
     * Override point for the presenter; the returned type must stay a WeekPlanPresenter because of
     * the casts above.
     */
    protected WeekPlanPresenter newPresenter() {
        return new WeekPlanPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check makes the release step harmless if initViews never ran.
        if (workFlowApprover != null) {
            workFlowApprover.release();
            workFlowApprover = null;
        }
    }
}
