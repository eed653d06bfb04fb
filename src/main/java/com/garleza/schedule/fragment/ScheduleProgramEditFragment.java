/*
 * Lets the user view, edit, save or delete one planned schedule record, in one of two modes chosen
 * by whether projectType equals rootProjectType (called root mode below). initViews reads the
 * record id, the types, the leaf flag and the parent date bounds from the activity intent, asks
 * the presenter to load the record, and shows or hides rows for the mode. The showDetail callback
 * then fills the rows and may lock them. The two date pickers check each pick against the parent
 * bounds and the other date and keep the plan-time row in step. submitClick checks the rows and
 * hands a ScheduleDetailBean to the presenter, which reports back through saveSuccess or
 * deleteSuccess; in root mode the project comes from ProjectSelector through onActivityResult.
 */
package com.garleza.schedule.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.schedule.R;
import com.garleza.schedule.contract.ScheduleCostContract;
import com.garleza.schedule.bean.ScheduleCostDetailBean;
import com.garleza.schedule.bean.ScheduleDetailBean;
import com.garleza.schedule.presenter.ScheduleRecordPresenter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.pickerview.TimePickerView;
import com.qdtect.project.ProjectSelector;

import java.util.Date;

public class ScheduleProgramEditFragment extends BaseMvpFragment implements ScheduleCostContract.ScheduleCostView {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tll_project_name)
    TableLinearLayout mTllProjectName;
    @BindView(R.id.tll_project_name_edit)
    TableLinearLayout mTllProjectNameEdit;
    @BindView(R.id.tll_start_time)
    TableLinearLayout mTllStartTime;
    @BindView(R.id.tll_end_time)
    TableLinearLayout mTllEndTime;
    @BindView(R.id.tll_plan_time)
    TableLinearLayout mTllPlanTime;
    @BindView(R.id.tll_warning_line)
    TableLinearLayout mTllWarningLine;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_info)
    TextView mTvInfo;

    /**
     * 项目ID
     */
    private String projectId;
    /**
     * 计划进度记录ID
     */
    private String scheduleId;
    /**
     * 工程类型
     */
    private int projectType;
    /**
     * 根工程类型
     */
    private int rootProjectType;
    /**
     * 父级开始时间
     */
    private String upStartTime;
    /**
     * 父级结束时间
     */
    private String upEndTime;
    /**
     * 是否为叶子节点
     */
    private int isLeaf;
    /**
     * 工程名称
     */
    private String projectName;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The declared return type matches the casts of presenter to ScheduleRecordPresenter
     * throughout this class, so an override can only supply a ScheduleRecordPresenter or a
     * subclass of it.
     */
    protected ScheduleRecordPresenter newPresenter() {
        return new ScheduleRecordPresenter();
    }

    @Override
    protected void initViews() {
        mTvSubmit.setText("保存");
        Intent intent = activity.getIntent();
        // Missing extras give isLeaf 0 and give both projectType and rootProjectType the value 1.
        // Because the two types are then equal, a launch without them opens in root mode.
        isLeaf = intent.getIntExtra("isLeaf", 0);
        scheduleId = intent.getStringExtra("scheduleId");
        projectType = intent.getIntExtra("projectType", 1);
        rootProjectType = intent.getIntExtra("rootProjectType", 1);
        upStartTime = intent.getStringExtra("upStartTime");
        upEndTime = intent.getStringExtra("upEndTime");
        ((ScheduleRecordPresenter) presenter).loadScheduleRecord(scheduleId);
        // Root mode hides the info text, the typed-name row and the warning line, so the project
        // is chosen from a list. Otherwise the picker row is hidden, and the name is typed and the
        // warning line is shown.
        mTvInfo.setVisibility(projectType == rootProjectType ? View.GONE : View.VISIBLE);
        if (projectType == rootProjectType) {
            mTllProjectNameEdit.setVisibility(View.GONE);
            mTllWarningLine.setVisibility(View.GONE);
        } else {
            mTllWarningLine.setVisibility(View.VISIBLE);
            mTllProjectName.setVisibility(View.GONE);
        }
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An isLeaf of 1 picks the message that everything under the item will be deleted,
                // and any other value picks a plain confirmation. projectName is the field set by
                // showDetail, so before the detail arrives it is null and formats as the text
                // null.
                MessageDialog.builder(activity).setMessage(isLeaf == 1 ? String.format("“%s”下包含其他工程，点击删除将会全部删除，是否继续？",
                        projectName) : String.format("是否确定删除%s？", projectName))
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The dialog is closed before the request is sent. The result
                                // comes back through deleteSuccess.
                                dialog.dismiss();
                                ((ScheduleRecordPresenter) presenter).deleteSchedule(scheduleId);
                            }
                        }).create().show();
            }
        });
        setTimeListeners();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.schedule_fragment_program_edit;
    }

    /**
     * 开始和结束时间选择
     */
    private void setTimeListeners() {
        final TextView startView = mTllStartTime.getRightView();
        mTllStartTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Both pickers use the yyyy-MM-dd text form, which is the same form parsed below
                // and compared with the parent bounds and with the other row's text.
                String startTime = DateUtil.formatDate(date, "yyyy-MM-dd");

                // A null parent bound skips that side of the check. A date outside the bounds
                // clears this row and the plan time through clearTime, so the earlier value is
                // lost as well.
                if ((upStartTime != null && DateUtil.isBefore(startTime, upStartTime)) ||
                        (upEndTime != null && DateUtil.isAfter(startTime, upEndTime))) {
                    showErrorRes(R.string.schedule_date_beyond_limit);
                    clearTime(startView);
                } else {
                    String endTime = mTllEndTime.getRightText();
                    // An empty end row skips the order check, and the start is stored without a
                    // plan time.
                    if (!TextUtils.isEmpty(endTime) && DateUtil.isAfter(startTime, endTime)) {
                        showErrorRes(R.string.schedule_start_bigger_warning);
                        clearTime(startView);
                    } else {
                        if (!TextUtils.isEmpty(endTime)) {
                            long endTimeStamp = DateUtil.parseToMillis(endTime, "yyyy-MM-dd");
                            long startTimeStamp = DateUtil.parseToMillis(startTime, "yyyy-MM-dd");
                            // The plan time counts both ends, taking the day gap plus one. A start
                            // and end on the same day give 0 + 1 = 1, and an end two days after
                            // the start gives 2 + 1 = 3, provided millisToDays turns the gap into
                            // whole days.
                            String days = String.valueOf(DateUtil.millisToDays(endTimeStamp - startTimeStamp) + 1L);
                            mTllPlanTime.setRightText(days);
                        }
                        // The row text is written only after every check passes.
                        startView.setText(startTime);
                    }
                }
            }
        });
        final TextView endView = mTllEndTime.getRightView();
        // Mirrors the start picker with the roles swapped. The picked end is checked against the
        // parent bounds, then against the start row, and the plan time is recomputed the same way.
        mTllEndTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String endTime = DateUtil.formatDate(date, "yyyy-MM-dd");

                if ((upStartTime != null && DateUtil.isBefore(endTime, upStartTime)) ||
                        (upEndTime != null && DateUtil.isAfter(endTime, upEndTime))) {
                    showErrorRes(R.string.schedule_date_beyond_limit);
                    clearTime(endView);
                } else {
                    String startTime = mTllStartTime.getRightText();
                    // The order is tested as end before start, so an equal start and end pass
                    // whenever isBefore treats equal dates as not before.
                    if (!TextUtils.isEmpty(startTime) && DateUtil.isBefore(endTime, startTime)) {
                        showErrorRes(R.string.schedule_end_smaller_warning);
                        clearTime(endView);
                    } else {
                        if (!TextUtils.isEmpty(startTime)) {
                            long startTimeStamp = DateUtil.parseToMillis(startTime, "yyyy-MM-dd");
                            long endTimeStamp = DateUtil.parseToMillis(endTime, "yyyy-MM-dd");
                            String days = String.valueOf(DateUtil.millisToDays(endTimeStamp - startTimeStamp) + 1L);
                            mTllPlanTime.setRightText(days);
                        }
                        endView.setText(endTime);
                    }
                }
            }
        });
    }

    /**
     * Clearing the plan time together with a rejected date keeps the day count from outliving the
     * date it was computed from.
     */
    private void clearTime(TextView timeView) {
        timeView.setText("");
        mTllPlanTime.setRightText("");
    }

    @OnClick(R.id.tll_project_name)
    void projectClick() {
        // The selector opens only in root mode, and it uses request code 1, the case that
        // onActivityResult handles.
        if (projectType == rootProjectType) {
            ProjectSelector.selectProject(activity, "项目列表", true, 1);
        }
    }

    @OnClick(R.id.tv_submit)
    void submitClick() {
        //工程名称
        String projectName = mTllProjectNameEdit.getRightText();
        if (projectType == rootProjectType) {
            projectName = mTllProjectName.getRightText();
        }
        if (projectType == rootProjectType) {
            // In root mode a project id of "0" counts the same as no project at all.
            if (TextUtils.isEmpty(projectId) || TextUtils.equals(projectId, "0")) {
                showErrorInfo("请选择工程名称");
                return;
            }
        } else {
            if (TextUtils.isEmpty(projectName)) {
                showErrorInfo("请输入工程名称");
                return;
            }
        }
        //开始时间
        String startTime = mTllStartTime.getRightText();
        // The checks are nested, so only the first failing row shows its message and nothing is
        // sent.
        if (TextUtils.isEmpty(startTime)) {
            showErrorInfo("请选择开始时间");
        } else {
            //完成时间
            String endTime = mTllEndTime.getRightText();
            if (TextUtils.isEmpty(endTime)) {
                showErrorInfo("请选择结束时间");
            } else {
                //预警线
                String warningLine = mTllWarningLine.getRightText();
                // The warning line is required only outside root mode, and only then is it copied
                // into the bean below.
                if (TextUtils.isEmpty(warningLine) && projectType != rootProjectType) {
                    showErrorInfo("请输入成本告警线数值");
                } else {
                    final ScheduleDetailBean scheduleDetailBean = new ScheduleDetailBean();
                    scheduleDetailBean.planBeginDate = startTime;
                    scheduleDetailBean.planEndDate = endTime;
                    // The plan time is taken as the row's current text, either from a date pick or
                    // as filled by showDetail.
                    scheduleDetailBean.planTimeLimit = mTllPlanTime.getRightText();
                    if (projectType != rootProjectType) {
                        scheduleDetailBean.warnLinePercent = warningLine;
                    }
                    scheduleDetailBean.projectName = projectName;
                    scheduleDetailBean.scheduleId = scheduleId;
                    scheduleDetailBean.projectType = projectType;
                    // An empty projectId is not copied, so the bean keeps its own default for that
                    // field.
                    if (!TextUtils.isEmpty(projectId)) {
                        scheduleDetailBean.projectId = projectId;
                    }
                    ((ScheduleRecordPresenter) presenter).saveScheduleRecord(scheduleDetailBean);
                }
            }
        }
    }

    @Override
    public void deleteSuccess() {
        // Both branches return RESULT_OK. Root mode also passes an empty Intent as result data,
        // and the other mode passes none. The host activity then closes.
        if (projectType == rootProjectType) {
            Intent intent = new Intent();
            activity.setResult(Activity.RESULT_OK, intent);
        } else {
            activity.setResult(Activity.RESULT_OK);
        }
        activity.finish();
    }

    @Override
    public void saveSuccess() {
        // A save reports back through the fragment result and goBack, while a delete finishes the
        // whole activity.
        setFragmentResult(Activity.RESULT_OK, null);
        goBack();
    }

    @Override
    public void showDetail(ScheduleCostDetailBean scheduleCostDetailBean) {
        // The project id from the loaded record is stored here, and it is what submitClick checks
        // in root mode until a new pick replaces it.
        projectId = scheduleCostDetailBean.projectId;
        // When isEdit is 0 the rows are left as they are and submit is shown. The dialog name
        // comes from the type array at projectType - 1, so projectType 1 reads entry 0, and
        // projectType must be at least 1 and within the array.
        if (scheduleCostDetailBean.isEdit == 0) {
            mTvSubmit.setVisibility(View.VISIBLE);
            projectName = ViewUtils.getStringArray2(R.array.schedule_project_type)[projectType - 1];
        } else {
            // In this branch submit stays only outside root mode. Both dates are locked and their
            // icons hidden, and in root mode the project picker is locked too.
            mTvSubmit.setVisibility(projectType != rootProjectType ? View.VISIBLE : View.GONE);
            if (projectType == rootProjectType) {
                ViewUtils.setEditable(mTllProjectName.getRightView(), false);
                mTllProjectName.setEnabled(false);
            }
            ViewUtils.setEditable(mTllStartTime.getRightView(), false);
            ViewUtils.setEditable(mTllEndTime.getRightView(), false);
            mTllStartTime.setEnabled(false);
            mTllEndTime.setEnabled(false);
            mTllProjectName.setRightIconVisible(false);
            mTllStartTime.setRightIconVisible(false);
            mTllEndTime.setRightIconVisible(false);
            projectName = scheduleCostDetailBean.projectName;
            // Both name rows get the same text, since only one of them is visible in each mode.
            mTllProjectName.setRightText(scheduleCostDetailBean.projectName);
            mTllProjectNameEdit.setRightText(scheduleCostDetailBean.projectName);
            mTllStartTime.setRightText(scheduleCostDetailBean.planBeginDate);
            mTllEndTime.setRightText(scheduleCostDetailBean.planEndDate);
            mTllPlanTime.setRightText(String.valueOf(scheduleCostDetailBean.planTimeLimit));
            // The warning percentage is shown through NumberUtil.formatAmount rather than as the
            // raw value.
            mTllWarningLine.setRightText(NumberUtil.formatAmount(scheduleCostDetailBean.warnLinePercent));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request code 1, which is the project picker, is used. It takes
        // projectId and projectName from the returned extras.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1:
                    projectId = data.getStringExtra("projectId");
                    mTllProjectName.setRightText(data.getStringExtra("projectName"));
                    break;
                default:
                    break;
            }
        }
    }
}
