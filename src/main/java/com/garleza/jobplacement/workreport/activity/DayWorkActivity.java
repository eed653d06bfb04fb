/*
 * Daily summary form: pick a date, see that day's plan, fill in summary and tomorrow fields,
 * attach photos, choose approvers and submit. initViews reads menuName from the intent, wires the
 * title bar's right button to the statistics list, sets dates through initTimePicker, requests
 * approval nodes and loads the plan for selectedDate. Changing the date reloads the plan through
 * DayPlanPresenter and answers in queryPlanContentFinish. Submit checks the form, then passes
 * photos, the built DailyPlanBean, the approval picker and menuName to addDayPlan. On success
 * uploadSuccess opens the plan's detail page and closes this screen.
 */
package com.garleza.jobplacement.workreport.activity;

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
import com.garleza.jobplacement.R;
import com.garleza.jobplacement.bean.DailyPlanBean;
import com.garleza.jobplacement.workplan.activity.WorkPlanDetailActivity;
import com.garleza.jobplacement.workreport.bean.LastDayPlanInfo;
import com.garleza.jobplacement.workreport.view.WorkReportViews;
import com.garleza.jobplacement.workreport.presenter.DayPlanPresenter;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.pickerview.TimePickerView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.Date;

//日总结
public class DayWorkActivity extends BaseLoadActivity implements WorkReportViews.DayPlanView {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tll_today)
    TableLinearLayout mTimeToday;
    @BindView(R.id.tv_yesterday)
    TextView mTvYesterday;
    @BindView(R.id.tll_todaySummary)
    TableLinearLayout mTllTodaySummary;
    @BindView(R.id.tll_notFinishWork)
    TableLinearLayout mTllNotFinishWork;
    @BindView(R.id.tll_needHelpWork)
    TableLinearLayout mTllNeedHelpWork;
    @BindView(R.id.tll_tomorrow)
    TableLinearLayout mTimeTomorrow;
    @BindView(R.id.tll_tomorrowPlan)
    TableLinearLayout mTllTomorrowPlan;
    @BindView(R.id.take_photo_view)
    TakePhotoView mTakePhotoView;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    private ApproverFlowView approvalPicker;
    private String selectedDate, menuName;


    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.job_activity_daywork;
    }

    protected DayPlanPresenter newPresenter() {
        return new DayPlanPresenter();
    }

    @Override
    protected void initViews() {
        menuName = getIntent().getStringExtra("menuName");
        approvalPicker = new ApproverFlowView(this);
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DayWorkActivity.this, DaySummaryStatisticsActivity.class));
            }
        });
        mTitleView.setMiddleText(menuName);

        // initTimePicker must run before loadPlanContent, because it sets selectedDate, which is
        // null until then.
        initTimePicker();
        approvalPicker.requestNodes(0.0, 2020100);
        loadPlanContent();
    }

    private void loadPlanContent() {
        ((DayPlanPresenter) presenter).queryPlanContent(selectedDate);
    }

    @Override
    public void queryPlanContentFinish(LastDayPlanInfo planInfo) {
        String message = "未查询到今日计划!";
        if (planInfo != null) {
            if (!TextUtils.isEmpty(planInfo.planContent)) {
                message = planInfo.planContent;
                mTvYesterday.setText(planInfo.planContent);
            }
        }
        mTvYesterday.setText(message);
    }

    /**
     * Collects the form into a bean; tomorrowDate is the tomorrow row's displayed text, and the
     * not-finished and need-help fields may be empty.
     */
    protected DailyPlanBean buildDailyPlan() {
        DailyPlanBean dailyPlan = new DailyPlanBean();
        dailyPlan.setCompanyId(UserPrefs.getCompanyId());
        dailyPlan.setPlanDate(selectedDate);
        dailyPlan.setTodaySummary(mTllTodaySummary.getRightText());
        dailyPlan.setNotFinishWork(mTllNotFinishWork.getRightText());
        dailyPlan.setNeedHelpWork(mTllNeedHelpWork.getRightText());
        dailyPlan.setTomorrowDate(mTimeTomorrow.getRightText());
        dailyPlan.setTomorrowPlan(mTllTomorrowPlan.getRightText());
        dailyPlan.setFileList(mTakePhotoView.getFileBeanList());
        return dailyPlan;
    }

    private void initTimePicker() {
        mTimeToday.setRightGravity(Gravity.RIGHT);
        mTimeTomorrow.setRightGravity(Gravity.RIGHT);

        selectedDate = DateUtil.getCurrentDate();
        mTimeToday.setRightText(selectedDate);
        // The tomorrow row always shows the day after the chosen date, both initially and after
        // each pick.
        mTimeTomorrow.setRightText(DateUtil.getNextDay(selectedDate, "yyyy-MM-dd", "yyyy-MM-dd"));

        mTimeToday.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // This local selectedDate shadows the field, which is why the field is set through
                // DayWorkActivity.this.
                String selectedDate = DateUtil.formatDate(date, "yyyy-MM-dd");
                mTimeToday.setRightText(selectedDate);
                mTimeTomorrow.setRightText(DateUtil.getNextDay(selectedDate, "yyyy-MM-dd", "yyyy-MM-dd"));
                DayWorkActivity.this.selectedDate = selectedDate;
                loadPlanContent();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to both the photo view and the approval picker, each of which handles
        // its own requests.
        mTakePhotoView.setOnActivityResult(requestCode, resultCode, data);
        approvalPicker.handleActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.tv_submit)
    void submit() {
        // Nothing is sent unless every required check passes.
        if (formIsNotNull()) {
            ((DayPlanPresenter) presenter).addDayPlan(mTakePhotoView.getValue(), buildDailyPlan(), approvalPicker, menuName);
        }
    }

    /**
     * Checks run in order, summary, tomorrow plan, then approvers; the first failure shows its
     * message and returns false, so only one error appears at a time.
     */
    public boolean formIsNotNull() {
        //輸入今日總結
        if (TextUtils.isEmpty(mTllTodaySummary.getRightText())) {
            showErrorInfo("请输入今日总结");
            return false;
        }

        //輸入明日計劃
        if (TextUtils.isEmpty(mTllTomorrowPlan.getRightText())) {
            showErrorInfo("请输入明日计划");
            return false;
        }

        //選擇審批人
        if (approvalPicker.getUploadNodes() == null) {
            showErrorInfo("请选择审批人");
            return false;
        }

        return true;
    }

    @Override
    public void uploadSuccess(Object planId) {
        // Submit is made unclickable before the detail screen opens.
        mTvSubmit.setClickable(false);
        showErrorInfo(ViewUtils.getAppResources().getString(R.string.ui_submit_success));
        //跳轉到計劃內容
        ActivityLauncher.startDetail(this, WorkPlanDetailActivity.class, String.valueOf(planId), 2020100);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The approval picker is released once and nulled, so onDestroy never releases it twice.
        if (approvalPicker != null) {
            approvalPicker.release();
            approvalPicker = null;
        }
    }
}
