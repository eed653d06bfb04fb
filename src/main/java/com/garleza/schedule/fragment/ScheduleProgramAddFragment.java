/*
 * Collects a name, start and end dates and a cost alarm value for a new child node under an
 * existing schedule node, and submits it through ScheduleSubmitPresenter. newInstance stores the
 * parent's name and date range as fragment arguments. initViews reads those, plus the parent's
 * schedule id, type and root id from the host activity's Intent, and then wires the two date
 * pickers. Each picker checks the chosen date against the parent range and the other date, and
 * refreshes the plan-day count. submitClick validates four required inputs and builds a
 * ScheduleDetailBean, and submitSuccess returns RESULT_OK to the caller and leaves this screen.
 */
package com.garleza.schedule.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.schedule.R;
import com.garleza.schedule.contract.ScheduleSettingContract;
import com.garleza.schedule.bean.ScheduleDetailBean;
import com.garleza.schedule.presenter.ScheduleSubmitPresenter;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.pickerview.TimePickerView;

import java.util.Date;

/**
 * 新增下级工程
 */
public class ScheduleProgramAddFragment extends BaseMvpFragment<ScheduleSubmitPresenter> implements ScheduleSettingContract.ScheduleSettingView {

    /**
     * Read-only row showing the parent node's name, filled from the scheduleName argument.
     */
    @BindView(R.id.tll_up_program_name)
    TableLinearLayout mTllUpProgramName;
    @BindView(R.id.tll_program_name)
    TableLinearLayout mTllProgramName;
    @BindView(R.id.tll_start_time)
    TableLinearLayout mTllStartTime;
    @BindView(R.id.tll_end_time)
    TableLinearLayout mTllEndTime;
    /**
     * Holds the inclusive day count between the chosen dates; it is written by the pickers and
     * read back as planTimeLimit on submit.
     */
    @BindView(R.id.tll_plan_time)
    TableLinearLayout mTllPlanTime;
    @BindView(R.id.tll_cost_alarm)
    TableLinearLayout mTllCostAlarm;

    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Parent node name and date limits from the arguments; a null limit means that side of the
     * range is not checked.
     */
    private String scheduleName;
    private String upStartTime;
    private String upEndTime;
    //本级进度ID
    private String scheduleId;
    //本级工程类型
    private int projectType;
    //所有节点父级工程ID
    private String rootProjectId;

    @Override
    protected ScheduleSubmitPresenter createPresenter() {
        return new ScheduleSubmitPresenter();
    }

    @Override
    protected void initViews() {
        // The shared submit button is relabelled here, so it reads the same whatever the layout
        // text is.
        mTvSubmit.setText("保存");

        // All setup below depends on the arguments; with no Bundle the ids stay null and the
        // pickers get no listeners.
        Bundle bundle = getArguments();
        if (bundle != null) {
            scheduleName = bundle.getString("scheduleName");
            upStartTime = bundle.getString("upStartTime");
            upEndTime = bundle.getString("upEndTime");

            // The ids come from the activity Intent, not the arguments, so the hosting activity
            // must carry these extras; projectType falls back to 1 when absent.
            Intent intent = activity.getIntent();
            scheduleId = intent.getStringExtra("scheduleId");
            projectType = intent.getIntExtra("projectType", 1);
            rootProjectId = intent.getStringExtra("rootProjectId");

            mTllUpProgramName.setRightText(scheduleName);

            initTimeListeners();
        }
    }

    /**
     * Installs matching listeners on both date rows; each one validates against the parent range,
     * then against the other row, and only then writes its text.
     */
    private void initTimeListeners() {
        final TextView startView = mTllStartTime.getRightView();
        mTllStartTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The yyyy-MM-dd string is what gets compared with upStartTime, upEndTime and the
                // other row's text, so those values must use the same pattern.
                String dateStr = DateUtil.formatDate(date, "yyyy-MM-dd");
                if ((upStartTime != null && DateUtil.isBefore(dateStr, upStartTime)) || (upEndTime != null && DateUtil.isAfter(dateStr, upEndTime))) {
                    showErrorRes(R.string.schedule_date_beyond_limit);
                    // Clearing also blanks the plan-day row, so a count from an earlier valid pair
                    // cannot survive a rejected pick.
                    clearDateView(startView);
                    return;
                }
                String endStr = mTllEndTime.getRightText();
                if (!TextUtils.isEmpty(endStr) && DateUtil.isAfter(dateStr, endStr)) {
                    showErrorRes(R.string.schedule_start_bigger_warning);
                    clearDateView(startView);
                    return;
                }
                // The count is inclusive: dates two days apart give 2 + 1 = 3, and the same day
                // gives 0 + 1 = 1. It is computed only once the other date exists.
                if (!TextUtils.isEmpty(endStr)) {
                    String countDay = String.valueOf(DateUtil.millisToDays(DateUtil.parseToMillis(endStr, "yyyy-MM-dd") - DateUtil.parseToMillis(dateStr, "yyyy-MM-dd")) + 1L);
                    mTllPlanTime.setRightText(countDay);
                }
                // The start text is written only after every check passes, so a rejected pick
                // leaves the row empty rather than holding the bad date.
                startView.setText(dateStr);
            }
        });
        final TextView endView = mTllEndTime.getRightView();
        mTllEndTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String dateStr = DateUtil.formatDate(date, "yyyy-MM-dd");
                // Same parent-range check as the start picker, applied to the end date.
                if ((upStartTime != null && DateUtil.isBefore(dateStr, upStartTime)) || (upEndTime != null && DateUtil.isAfter(dateStr, upEndTime))) {
                    showErrorRes(R.string.schedule_date_beyond_limit);
                    clearDateView(endView);
                    return;
                }
                String startStr = mTllStartTime.getRightText();
                // An end date earlier than the start is rejected and the row is cleared together
                // with the plan-day count.
                if (!TextUtils.isEmpty(startStr) && DateUtil.isBefore(dateStr, startStr)) {
                    showErrorRes(R.string.schedule_end_smaller_warning);
                    clearDateView(endView);
                    return;
                }
                if (!TextUtils.isEmpty(startStr)) {
                    // Same inclusive count as above, with the operands swapped so the end date is
                    // the minuend.
                    String countDay = String.valueOf(DateUtil.millisToDays(DateUtil.parseToMillis(dateStr, "yyyy-MM-dd") - DateUtil.parseToMillis(startStr, "yyyy-MM-dd")) + 1L);
                    mTllPlanTime.setRightText(countDay);
                }
                endView.setText(dateStr);
            }
        });
    }

    /**
     * Used after any rejected pick. It resets the given date row and the derived day count
     * together.
     */
    private void clearDateView(TextView view) {
        view.setText("");
        mTllPlanTime.setRightText("");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.schedule_fragment_program_add;
    }

    /**
     * The checks run in field order and stop at the first empty one, so only one error is shown
     * per tap.
     */
    @OnClick(R.id.tv_submit)
    void submitClick() {
        String programName = mTllProgramName.getRightText();
        if (TextUtils.isEmpty(programName)) {
            showErrorInfo("请输入工程名称");
            return;
        }

        String startTime = mTllStartTime.getRightText();
        if (TextUtils.isEmpty(startTime)) {
            showErrorInfo("请选择开始时间");
            return;
        }

        String endTime = mTllEndTime.getRightText();
        if (TextUtils.isEmpty(endTime)) {
            showErrorInfo("请选择结束时间");
            return;
        }

        String proportion = mTllCostAlarm.getRightText();
        if (TextUtils.isEmpty(proportion)) {
            showErrorInfo("请输入成本告警线数值");
            return;
        }

        ScheduleDetailBean detailBean = new ScheduleDetailBean();
        // Marks the new node with leaf 0 and makes its type one deeper than the parent's, e.g.
        // parent type 2 gives child type 3.
        detailBean.leaf = 0;
        detailBean.projectType = projectType + 1;
        detailBean.projectName = programName;
        // projectId carries the root project id shared by all nodes, while upScheduleId below
        // links the new node to its direct parent.
        detailBean.projectId = rootProjectId;
        detailBean.planBeginDate = startTime;
        detailBean.planEndDate = endTime;
        // Both dates are required above, and the second successful pick fills this row, so it
        // holds the inclusive day count.
        detailBean.planTimeLimit = mTllPlanTime.getRightText();
        detailBean.upScheduleId = scheduleId;
        detailBean.warnLinePercent = proportion;
        presenter.submitSchedule(detailBean);
    }

    /**
     * Builds the fragment with the parent's name and date range. These values become the limits
     * checked by the pickers.
     */
    public static ScheduleProgramAddFragment newInstance(String scheduleName, String upStartTime, String upEndTime) {
        ScheduleProgramAddFragment fragment = new ScheduleProgramAddFragment();
        Bundle bundle = new Bundle();
        bundle.putString("scheduleName", scheduleName);
        bundle.putString("upStartTime", upStartTime);
        bundle.putString("upEndTime", upEndTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called through the ScheduleSettingView contract once the save succeeds.
     */
    @Override
    public void submitSuccess() {
        // An empty Intent is passed rather than null;
        // ScheduleProgramDetailFragment.onFragmentResult finishes its activity only when it
        // receives non-null data.
        setFragmentResult(Activity.RESULT_OK, new Intent());
        goBack();
    }
}
