/*
 * Detail screen for a submitted work plan. It serves day, week and month plans, chosen by menuId.
 * After the base class inflates the header, onHeaderInflated sets the titles and labels for the
 * variant, binds the header views and posts this Runnable. run asks WorkPlanDetailLoader for the
 * matching detail by flowId. The loader answers through one of the three set callbacks, which all
 * fill the same header through fillDetail. A successful approve or refuse repeats the load, and
 * onDestroy removes a post that has not run yet.
 */
package com.garleza.jobplacement.workplan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.jobplacement.ResourceIds;
import com.garleza.jobplacement.workplan.contract.WorkPlanContract;
import com.garleza.jobplacement.workplan.entity.DayWorkPlan;
import com.garleza.jobplacement.workplan.entity.MonthWorkPlan;
import com.garleza.jobplacement.workplan.entity.WeekWorkPlan;
import com.garleza.jobplacement.workplan.presenter.WorkPlanDetailLoader;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.util.GlideUtils;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

import java.util.List;

/**
 * 工作计划明细
 */
public class WorkPlanDetailActivity extends BaseWorkFlowDetailActivity
        implements WorkPlanContract.View, Runnable {

    /**
     * Set in onHeaderInflated and passed to fillUserInfo by each set callback.
     */
    private View headerView;
    /**
     * This view and the ones below are null until bindViews runs inside onHeaderInflated; the set
     * callbacks assume they are bound.
     */
    private ImageView avatarView;
    private TextView commitTimeView;
    private TextView todaySummaryView;
    private TextView notFinishWorkView;
    private TextView needHelpView;
    private TextView planTomorrowView;
    private ImageView approveStateView;
    /**
     * Its text is chosen per variant in onHeaderInflated; the matching date value goes to
     * commitTimeView.
     */
    private TextView dateLabelView;
    /**
     * Shows the plan that the report refers to: currentDayPlan, currentWeekPlan or
     * currentMonthPlan, depending on the variant.
     */
    private TextView daySumValueView;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return ResourceIds.layout.job_layout_plan_detail_header;
    }


    /**
     * Callers cast presenter to WorkPlanDetailLoader, so an override must keep that type.
     */
    protected WorkPlanDetailLoader newPresenter() {
        return new WorkPlanDetailLoader();
    }

    @Override
    protected void onHeaderInflated(View header) {
        headerView = header;

        TextView planTitleView = (TextView) header.findViewById(ResourceIds.IdRes2.tv_plan_title);
        TextView summaryTitleView = (TextView) header.findViewById(ResourceIds.IdRes2.tv_summary_title);
        TextView daySumNameView = (TextView) header.findViewById(ResourceIds.IdRes2.tv_day_sum_name);


        int middleTextId, sumTitleId, planTitleId;
        String dateLabelStr;
        String sumTitleStr;
        // menuId and flowId come from the base class. Any id other than the month and week ids,
        // including unknown ones, gets the day-plan texts.
        switch (menuId) {
            // month plan
            case 2020220:
                planTitleId = ResourceIds.string.job_month_plan_work_detail;
                sumTitleId = ResourceIds.string.job_month_summary;
                middleTextId = ResourceIds.string.job_next_month_plan;
                dateLabelStr = "月报日期";
                sumTitleStr = "本月计划";
                break;

            // week plan
            case 2020210:
                planTitleId = ResourceIds.string.job_week_plan_work_detail;
                sumTitleId = ResourceIds.string.job_week_summary;
                middleTextId = ResourceIds.string.job_next_week_plan;
                dateLabelStr = "周报日期";
                sumTitleStr = "本周计划";
                break;

            default:
                planTitleId = ResourceIds.string.job_day_plan_work_detail;
                sumTitleId = ResourceIds.string.job_today_summary;
                middleTextId = ResourceIds.string.job_tomorrow_plan;
                dateLabelStr = "日报日期";
                sumTitleStr = "今日计划";
                break;
        }
        setTitleText(planTitleId);
        planTitleView.setText(middleTextId);
        summaryTitleView.setText(sumTitleId);
        daySumNameView.setText(sumTitleStr);
        // Must run before dateLabelView is used on the next line, because bindViews assigns it.
        bindViews(header);
        dateLabelView.setText(dateLabelStr);
        // The load is posted rather than called here, so it starts after the header setup has
        // returned. onDestroy removes the post if the screen closes first.
        MainHandler.post(this);
    }

    private void bindViews(View view) {
        commitTimeView = (TextView) view.findViewById(ResourceIds.IdRes2.tv_commit_time);
        todaySummaryView = (TextView) view.findViewById(ResourceIds.IdRes2.tv_todaySummary);
        notFinishWorkView = (TextView) view.findViewById(ResourceIds.IdRes2.tv_notFinishWork);
        needHelpView = (TextView) view.findViewById(ResourceIds.IdRes2.tv_needHelp);
        planTomorrowView = (TextView) view.findViewById(ResourceIds.IdRes2.tv_plantomorry);
        approveStateView = (ImageView) view.findViewById(ResourceIds.IdRes2.iv_approve_state);
        dateLabelView = (TextView) view.findViewById(ResourceIds.IdRes2.textView3);
        daySumValueView = (TextView) view.findViewById(ResourceIds.IdRes2.tv_day_sum_val);
        avatarView = (ImageView) view.findViewById(ResourceIds.IdRes2.avatar_leavetongji);

    }

    @Override
    public void run() {
        // Uses the same menuId mapping as onHeaderInflated, so the header labels and the loaded
        // detail always match. Unknown ids load a day plan.
        switch (menuId) {
            case 2020220:
                ((WorkPlanDetailLoader) presenter).loadMonthPlanDetail(flowId, menuId);
                break;

            case 2020210:
                ((WorkPlanDetailLoader) presenter).loadWeekPlanDetail(flowId, menuId);
                break;

            default:
                ((WorkPlanDetailLoader) presenter).loadDayPlanDetail(flowId, menuId);
                break;
        }
    }

    @Override
    public void setDayWorkPlanDetail(DayWorkPlan detail) {
        // detail is used at once without a null check. The avatar call passes an empty URL
        // together with the creator's name.
        fillUserInfo(headerView, detail.getCreateUser(), detail.getOrgName());
        loadAvatar("", detail.getCreateUser());
        onSignLoaded(approveStateView, detail.getState());
        // The day variant uses workDate as its date text and dayPlanImg as its attachments.
        fillDetail(detail.getCreateUserId(), detail.getState(), detail.getDayPlanImg(),
                detail.getWorkDate(), detail.getWorkContent(), detail.getUnfinishedWork(),
                detail.getWorkHelp(), detail.getPlanContent());
        showFlowDetail(detail.getCreateUser(), detail.getCreateTime(), detail.getFlowInstance());
        daySumValueView.setText(detail.currentDayPlan);

    }

    @Override
    public void setWeekWorkPlanDetail(WeekWorkPlan detail) {
        fillUserInfo(headerView, detail.getCreateUser(), detail.getOrgName());
        loadAvatar("", detail.getCreateUser());
        onSignLoaded(approveStateView, detail.getState());
        // The week variant uses workTimeStr, the week text that PlanWeekActivity's buildWeekPlan
        // stores, and attachList for its attachments.
        fillDetail(detail.getCreateUserId(), detail.getState(), detail.getAttachList(),
                detail.getWorkTimeStr(), detail.getWorkContent(), detail.getUnfinishedWork(),
                detail.getWorkHelp(), detail.getPlanContent());
        showFlowDetail(detail.getCreateUser(), detail.getCreateTime(), detail.getFlowInstance());
        daySumValueView.setText(detail.currentWeekPlan);

    }

    @Override
    public void setMonthWorkPlanDetail(MonthWorkPlan detail) {
        fillUserInfo(headerView, detail.getCreateUser(), detail.getOrgName());
        loadAvatar("", detail.getCreateUser());
        onSignLoaded(approveStateView, detail.getState());
        // The month variant uses workMonth as its date text and monthPlanImg as its attachments.
        fillDetail(detail.getCreateUserId(), detail.getState(), detail.getMonthPlanImg(),
                detail.getWorkMonth(), detail.getWorkContent(), detail.getUnfinishedWork(),
                detail.getWorkHelp(), detail.getPlanContent());
        showFlowDetail(detail.getCreateUser(), detail.getCreateTime(), detail.getFlowInstance());
        daySumValueView.setText(detail.currentMonthPlan);

    }

    /**
     * Shared by all three variants. Whether revoke is offered depends on the creator id and the
     * state. dateStr is set as it is, while the text fields go through objectToString; the
     * (Object) casts pick its Object overload.
     */
    private void fillDetail(String createUserId, int state, List<FileBean> attachments, String dateStr,
                            String todaySummary, String notFinishWork, String needHelp, String planTomorrow) {
        showRevokeIfApplicable(createUserId, state);
        showAttachmentGrid(attachments);
        commitTimeView.setText(dateStr);
        todaySummaryView.setText(StringUtils.objectToString((Object) todaySummary));
        notFinishWorkView.setText(StringUtils.objectToString((Object) notFinishWork));
        needHelpView.setText(StringUtils.objectToString((Object) needHelp));
        planTomorrowView.setText(StringUtils.objectToString((Object) planTomorrow));
    }

    private void loadAvatar(String url, String name) {
        GlideUtils.loadTextAvatar(this, url, name, avatarView);
    }

    @Override
    public void onRefuseOrAggreeSuccess() {
        // Reloads the detail so the new approval state and flow are shown. It uses the same
        // mapping as run.
        switch (menuId) {
            case 2020220:
                ((WorkPlanDetailLoader) presenter).loadMonthPlanDetail(flowId, menuId);
                break;

            case 2020210:
                ((WorkPlanDetailLoader) presenter).loadWeekPlanDetail(flowId, menuId);
                break;

            default:
                ((WorkPlanDetailLoader) presenter).loadDayPlanDetail(flowId, menuId);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the load posted in onHeaderInflated if it has not run yet.
        MainHandler.removeCallbacks(this);
    }
}
