/*
 * Form for a monthly work report: a summary of the chosen month, unfinished work, help needed and
 * the plan for the following month, with photos and approvers. initViews sets the report month to
 * the current month and the next-month row to one month later, and keeps the two in step when the
 * user picks another report month. Each time the month is set, the selected month goes to the
 * presenter's loadLastMonthPlanFinish, and its answer is shown in mTvUpMonth through
 * queryLastWorkMonthPlanFinish. Submitting checks the required rows, builds a MonthWorkPlan from
 * the form, and on uploadSuccess opens the saved plan's detail screen and closes this one.
 */
package com.garleza.jobplacement.workplan.activity;

import com.garleza.jobplacement.R;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.jobplacement.ResourceIds;
import com.garleza.jobplacement.workplan.contract.MonthPlanFinishContract;
import com.garleza.jobplacement.workplan.entity.MonthPlanFinish;
import com.garleza.jobplacement.workplan.entity.MonthWorkPlan;
import com.garleza.jobplacement.workplan.presenter.MonthPlanPresenter;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.pickerview.TimePickerView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.Calendar;
import java.util.Date;

public class PlanMonthActivity extends BaseLoadActivity implements MonthPlanFinishContract.View {

    @BindView(R.id.titleView)TitleView mTitleView;
    @BindView(R.id.sv_month_report_time)TableLinearLayout mTllMonthReportTime;
    @BindView(R.id.tll_current_month_summary)TableLinearLayout mTllCurrentMonthSummary;
    @BindView(R.id.tll_unfinish_work)TableLinearLayout mTllUnfinishWork;
    @BindView(R.id.tll_need_help_work)TableLinearLayout mTllNeedHelpWork;
    @BindView(R.id.sv_next_month_time)TableLinearLayout mTllNextMonthTime;
    @BindView(R.id.tll_next_month_plan)TableLinearLayout mTllNextMonthPlan;
    @BindView(R.id.take_photo_view)TakePhotoView takePhotoView;
    @BindView(R.id.tv_submit)TextView tvSubmit;
    @BindView(R.id.tv_up_month)TextView mTvUpMonth;
    /**
     * Created in initViews rather than bound from the layout. It supplies the approver nodes that
     * validateInput checks and the upload sends, and it is released in onDestroy.
     */
    ApproverFlowView approverFlowView;

    @Override
    protected MvpPresenter createPresenter() {
        return createMonthPresenter();
    }

    @Override
    protected void initViews() {
        // The title's right button opens the month statistics list.
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlanStatisticsActivity.startActivity(PlanMonthActivity.this, PlanStatisticsActivity.PLAN_MONTH);
            }
        });
        approverFlowView = new ApproverFlowView(this);
        mTllMonthReportTime.setRightGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        mTllMonthReportTime.setDateType("yyyy-MM");
        Date now = new Date();
        mTllMonthReportTime.setRightText(DateUtil.formatMonth(now));

        mTllNextMonthTime.setRightGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        mTllNextMonthTime.setDateType("yyyy-MM");
        mTllNextMonthTime.setRightText(formatNextMonth(now));
        // Only the report-month row gets a listener here. Picking a month moves the next-month row
        // to one month later and reloads the earlier plan text for the new month.
        mTllMonthReportTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                mTllMonthReportTime.setRightText(DateUtil.formatMonth(date));
                String nextMonth = formatNextMonth(date);
                mTllNextMonthTime.setRightText(nextMonth);
                loadLastMonthPlan();
            }
        });
        // 2020220: month plan menu
        approverFlowView.requestNodes(0D, 2020220);
        // First load for the current month, run after both month rows hold their default text.
        loadLastMonthPlan();
    }

    private void loadLastMonthPlan() {
        // The text shown in the report-month row is used as the query key, so it must already hold
        // a formatted month.
        String selectMonth = mTllMonthReportTime.getRightText();
        ((MonthPlanPresenter)presenter).loadLastMonthPlanFinish(selectMonth);
    }

    private String formatNextMonth(Date date) {
        // Calendar.add carries over into the year. Adding one month to a December date gives
        // January of the next year, and a 31st becomes the last day of a shorter month; only the
        // month is formatted afterwards.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, 1);
        Date nextMonth = calendar.getTime();
        return DateUtil.formatMonth(nextMonth);
    }

    /**
     * 查询上月计划回调
     */
    @Override
    public void queryLastWorkMonthPlanFinish(MonthPlanFinish monthPlanFinish) {
        // This fallback text is shown when the callback brings null or an empty planContent.
        String result = "未查询到本月计划!";
        if (monthPlanFinish != null && !TextUtils.isEmpty(monthPlanFinish.planContent)) {
            result = monthPlanFinish.planContent;
        }
        mTvUpMonth.setText(result);
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.LayoutRes2.job_activity_plan_month;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result is handed to both the photo view and the approver view.
        takePhotoView.setOnActivityResult(requestCode, resultCode, intent);
        approverFlowView.handleActivityResult(requestCode, resultCode, intent);
    }

    private void submitPlan() {
        // The "menuName" extra from the launching intent goes along with the photo values, the
        // plan bean and the approver view; it is null if the intent lacks it.
        MonthWorkPlan planContent = buildPlanBean();
        ((MonthPlanPresenter)presenter).uploadMonthPlan(takePhotoView.getValue(), planContent, approverFlowView, getIntent().getStringExtra("menuName"));
    }

    @OnClick(R.id.tv_submit)
    void submitData() {
        // The upload starts only after validateInput passes. On a failure a message is shown and
        // the form is left as it is.
        if (validateInput()) {
            submitPlan();
        }
    }

    protected MonthWorkPlan buildPlanBean() {
        MonthWorkPlan planContent = new MonthWorkPlan();
        planContent.setCompanyId(UserPrefs.getCompanyId());
        planContent.setOrgId(UserPrefs.getOrgId());
        // The next-month plan text goes into planContent and the next-month row into planMonth,
        // while this month's summary and month go into workContent and workMonth.
        planContent.setPlanContent(mTllNextMonthPlan.getRightText().toString());
        planContent.setPlanMonth(mTllNextMonthTime.getRightText());
        planContent.setUnfinishedWork(mTllUnfinishWork.getRightText().toString());
        planContent.setWorkContent(mTllCurrentMonthSummary.getRightText().toString());
        planContent.setWorkMonth(mTllMonthReportTime.getRightText().toString());

        planContent.setWorkHelp(mTllNeedHelpWork.getRightText().toString());
        planContent.setMonthPlanImg(takePhotoView.getFileBeanList());
        return planContent;
    }

    @Override
    public void uploadSuccess(Object id) {
        // The submit view is made unclickable before finishing, so a further tap cannot start
        // another upload.
        tvSubmit.setClickable(false);
        showErrorInfo(ViewUtils.getAppResources().getString(ResourceIds.StringRes2.ui_submit_success));
        // The returned id is turned into a string and opened in WorkPlanDetailActivity with the
        // month-plan menu id.
        ActivityLauncher.startDetail(this, WorkPlanDetailActivity.class, String.valueOf(id), 2020220);
        finish();
    }

    /**
     * Subclasses may override this to supply another presenter. The casts in loadLastMonthPlan and
     * submitPlan require a MonthPlanPresenter.
     */
    protected MonthPlanPresenter createMonthPresenter() {
        return new MonthPlanPresenter();
    }

    private boolean validateInput() {
        if (TextUtils.isEmpty(mTllCurrentMonthSummary.getRightText().toString())) {
            showErrorInfo("请输入本月总结");
            return false;
        }
        if (TextUtils.isEmpty(mTllNextMonthPlan.getRightText().toString())) {
            showErrorInfo("请输入下月计划");
            return false;
        }
        // Only a null node list fails this check; an empty list passes.
        if (approverFlowView.getUploadNodes() == null) {
            showErrorInfo("请选择审批人");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that comes before initViews has created the view.
        // Clearing the field after release keeps a second pass from releasing it again.
        if (approverFlowView != null) {
            approverFlowView.release();
            approverFlowView = null;
        }
    }
}
