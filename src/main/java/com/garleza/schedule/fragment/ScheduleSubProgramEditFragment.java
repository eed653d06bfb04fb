/*
 * Shows one form that either edits an existing sub-project schedule or adds a child under a parent
 * schedule, and initViews picks the mode by whether the fragment has arguments. In edit mode the
 * presenter loads the record and showDetail fills the fields; in add mode the parent name and date
 * limits come from the arguments built by newInstance. The two date pickers check each choice
 * against the parent's limits and the other date, and they keep the plan-days row in step.
 * submitClick validates the form and packs it into a ScheduleDetailBean for the presenter, which
 * answers through saveSuccess or deleteSuccess.
 */
package com.garleza.schedule.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.schedule.R;
import com.garleza.schedule.ScheduleR;
import com.garleza.schedule.contract.ScheduleApproveContract;
import com.garleza.schedule.bean.ScheduleCostDetailBean;
import com.garleza.schedule.bean.ScheduleDetailBean;
import com.garleza.schedule.presenter.ScheduleChangePresenter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.pickerview.TimePickerView;

import java.util.Date;

/**
 * 功能:分项工程
 */

public class ScheduleSubProgramEditFragment extends BaseMvpFragment implements ScheduleApproveContract
        .ScheduleApproveView {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tll_up_program_name)
    TableLinearLayout mTllUpProgramName;

    @BindView(R.id.tll_project_name)
    TableLinearLayout mTllProjectName;
    @BindView(R.id.tll_start_time)
    TableLinearLayout mTllStartTime;
    @BindView(R.id.tll_end_time)
    TableLinearLayout mTllEndTime;
    @BindView(R.id.tll_plan_time)
    TableLinearLayout mTllPlanTime;
    @BindView(R.id.tll_program_total)
    TableLinearLayout mTllProgramTotal;
    @BindView(R.id.tll_program_unit)
    TableLinearLayout mTllProgramUnit;

    @BindView(R.id.tll_compact_number)
    TableLinearLayout mTllCompactNumber;
    @BindView(R.id.tll_compact_artificial)
    TableLinearLayout mTllCompactArtificial;
    @BindView(R.id.tll_compact_mechanical)
    TableLinearLayout mTllCompactMechanical;
    @BindView(R.id.tll_compact_material)
    TableLinearLayout mTllCompactMaterial;
    @BindView(R.id.tll_compact_charge)
    TableLinearLayout mTllCompactCharge;
    @BindView(R.id.tll_compact_price)
    TableLinearLayout mTllCompactPrice;

    @BindView(R.id.tll_target_artificial)
    TableLinearLayout mTllTargetArtificial;
    @BindView(R.id.tll_target_mechanical)
    TableLinearLayout mTllTargetMechanical;
    @BindView(R.id.tll_target_material)
    TableLinearLayout mTllTargetMaterial;
    @BindView(R.id.tll_target_charge)
    TableLinearLayout mTllTargetCharge;
    @BindView(R.id.tll_target_price)
    TableLinearLayout mTllTargetPrice;

    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * 编辑时为自身ID，新增下级时为父级ID
     */
    private String scheduleId;
    /**
     * 项目Id
     */
    private String rootProjectId;
    /**
     * 父级的开始时间
     */
    private String upStartTime;
    /**
     * 父级的结束时间
     */
    private String upEndTime;

    /**
     * Name shown in the delete dialog; it keeps this default until showDetail loads a record whose
     * isEdit flag is nonzero.
     */
    private String projectName = "分项工程";
    /**
     * true 编辑  false 新增下级
     */
    private boolean isEdit;

    @Override
    protected MvpPresenter createPresenter() {
        // Delegates to createChangePresenter; the rest of the class casts presenter to
        // ScheduleChangePresenter, and that hook's return type keeps any override compatible with
        // those casts.
        return createChangePresenter();
    }

    protected ScheduleChangePresenter createChangePresenter() {
        return new ScheduleChangePresenter();
    }

    @Override
    protected void initViews() {
        final Bundle arguments = getArguments();
        // scheduleId comes from the activity intent in both modes; isEdit decides at submit time
        // whether it is sent as the record's own id or as the parent's.
        Intent intent = activity.getIntent();
        scheduleId = intent.getStringExtra("scheduleId");
        // No arguments means edit mode; newInstance always sets a Bundle, so fragments built
        // through it take the add-child branch.
        if (arguments == null) {
            mTitleView.setMiddleText("编辑");
            mTitleView.setRightText("删除");

            // Either parent limit may be null if the extra is absent, and a null limit switches
            // off that side of the range check in the pickers; the loaded record arrives later
            // through showDetail.
            upStartTime = intent.getStringExtra("upStartTime");
            upEndTime = intent.getStringExtra("upEndTime");
            ((ScheduleChangePresenter) presenter).loadScheduleInfoById(scheduleId);
            isEdit = true;

        } else {
            // Add-child mode shows the parent-name row and blanks the title's right text, so no
            // delete action is offered.
            mTllUpProgramName.setVisibility(View.VISIBLE);
            mTitleView.setMiddleText("新增下级工程");
            mTvSubmit.setText("保存");
            mTitleView.setRightText("");

            upStartTime = arguments.getString("upStartTime");
            upEndTime = arguments.getString("upEndTime");
            // In add mode rootProjectId is read from the intent; in edit mode showDetail sets it
            // from the loaded record instead.
            rootProjectId = activity.getIntent().getStringExtra("rootProjectId");
            mTllUpProgramName.setRightText(arguments.getString("scheduleName"));
            isEdit = false;
        }

        // The listener is installed in both modes but acts only when there are no arguments, so in
        // add mode a tap on the blank right title does nothing.
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (arguments == null) {
                    MessageDialog.builder(activity)
                            .setMessage(String.format("确定删除“%s”吗？", projectName))
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The dialog is closed before the delete request, and the
                                    // presenter reports the outcome through deleteSuccess.
                                    dialog.dismiss();
                                    ((ScheduleChangePresenter) presenter)
                                            .deleteSchedule(scheduleId);
                                }
                            })
                            .create()
                            .show();
                }
            }
        });

        // The total row gets a money filter and every cost row a number filter; these limit typing
        // only, and submitClick still checks for empty and zero values.
        mTllProgramTotal.setMoneyFilter();
        mTllCompactArtificial.setNumberInputFilter();
        mTllCompactMechanical.setNumberInputFilter();
        mTllCompactMaterial.setNumberInputFilter();
        mTllCompactCharge.setNumberInputFilter();
        mTllCompactPrice.setNumberInputFilter();
        mTllTargetArtificial.setNumberInputFilter();
        mTllTargetMechanical.setNumberInputFilter();
        mTllTargetMaterial.setNumberInputFilter();
        mTllTargetCharge.setNumberInputFilter();
        mTllTargetPrice.setNumberInputFilter();

        setupTimeSelectors();
    }

    private void setupTimeSelectors() {
        TextView startView = mTllStartTime.getRightView();
        mTllStartTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String startTime = DateUtil.formatDate(date, "yyyy-MM-dd");
                // Only the parent bounds that are non-null are checked; a refused start clears
                // both the start field and the plan days.
                if ((upStartTime != null && DateUtil.isBefore(startTime, upStartTime)) || (upEndTime != null && DateUtil.isAfter(startTime, upEndTime))) {
                    showErrorRes(ScheduleR.StringRes2.schedule_date_beyond_limit);
                    clearDateField(startView);
                    return;
                }
                String endTime = mTllEndTime.getRightText();
                // A start after the chosen end is refused; an empty end skips this check and the
                // day count.
                if (!TextUtils.isEmpty(endTime) && DateUtil.isAfter(startTime, endTime)) {
                    showErrorRes(ScheduleR.StringRes2.schedule_start_bigger_warning);
                    clearDateField(startView);
                    return;
                }
                if (!TextUtils.isEmpty(endTime)) {
                    long between = DateUtil.parseToMillis(endTime, "yyyy-MM-dd") -
                            DateUtil.parseToMillis(startTime, "yyyy-MM-dd");
                    // Both ends are counted: start and end on the same day give a difference of 0
                    // days, so 0 + 1 = 1, and an end four days after the start gives 4 + 1 = 5.
                    String days = String.valueOf(DateUtil.millisToDays(between) + 1);
                    mTllPlanTime.setRightText(days);
                }
                // The start field is written only after every check passes, so the end listener,
                // which reads this field, never sees a refused start.
                startView.setText(startTime);
            }
        });
        TextView endView = mTllEndTime.getRightView();
        mTllEndTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String endTime = DateUtil.formatDate(date, "yyyy-MM-dd");
                // Same parent-range check as for the start date, applied to the picked end date.
                if ((upStartTime != null && DateUtil.isBefore(endTime, upStartTime)) || (upEndTime != null && DateUtil.isAfter(endTime, upEndTime))) {
                    showErrorRes(ScheduleR.StringRes2.schedule_date_beyond_limit);
                    clearDateField(endView);
                    return;
                }
                String startTime = mTllStartTime.getRightText();
                // An end before the chosen start is refused with its own message; an empty start
                // skips this check and the day count, so plan days are filled once the start is
                // picked.
                if (!TextUtils.isEmpty(startTime) && DateUtil.isBefore(endTime, startTime)) {
                    showErrorRes(ScheduleR.StringRes2.schedule_end_smaller_warning);
                    clearDateField(endView);
                    return;
                }
                if (!TextUtils.isEmpty(startTime)) {
                    long between = DateUtil.parseToMillis(endTime, "yyyy-MM-dd") -
                            DateUtil.parseToMillis(startTime, "yyyy-MM-dd");
                    String days = String.valueOf(DateUtil.millisToDays(between) + 1);
                    mTllPlanTime.setRightText(days);
                }
                endView.setText(endTime);
            }
        });
    }

    /**
     * Clears the refused field and the plan days together, so no day count is left over from the
     * previous valid pair.
     */
    private void clearDateField(TextView textView) {
        textView.setText("");
        mTllPlanTime.setRightText("");
    }

    @Override
    protected int getLayoutId() {
        return ScheduleR.LayoutRes2.schedule_fragment_sub_program_edit;
    }

    @Override
    public void showDetail(ScheduleCostDetailBean data) {

        // In edit mode the project id comes from the loaded record, and submitClick sends it as
        // detail.projectId.
        rootProjectId = data.projectId;

        // Only a nonzero isEdit flag fills the form, and the same branch disables the date, plan,
        // quantity and cost rows; with 0 the form keeps what it already shows.
        if (data.isEdit != 0) {

            mTllStartTime.setRightViewEnabled(false);
            mTllEndTime.setRightViewEnabled(false);

            mTllStartTime.setRightIconVisible(false);
            mTllEndTime.setRightIconVisible(false);

            mTllStartTime.setEnabled(false);
            mTllEndTime.setEnabled(false);

            mTllPlanTime.setRightViewEnabled(false);

            mTllProgramTotal.setRightViewEnabled(false);
            mTllProgramUnit.setRightViewEnabled(false);
            mTllCompactNumber.setRightViewEnabled(false);
            mTllCompactArtificial.setRightViewEnabled(false);
            mTllCompactMechanical.setRightViewEnabled(false);
            mTllCompactMaterial.setRightViewEnabled(false);
            mTllCompactCharge.setRightViewEnabled(false);
            mTllCompactPrice.setRightViewEnabled(false);
            mTllTargetMechanical.setRightViewEnabled(false);
            mTllTargetArtificial.setRightViewEnabled(false);
            mTllTargetMaterial.setRightViewEnabled(false);
            mTllTargetCharge.setRightViewEnabled(false);
            mTllTargetPrice.setRightViewEnabled(false);
            // Replaces the default name, so the delete dialog names this record.
            projectName = data.projectName;
            mTllProjectName.setRightText(data.projectName);
            mTllStartTime.setRightText(data.planBeginDate);
            mTllEndTime.setRightText(data.planEndDate);
            mTllPlanTime.setRightText(String.valueOf(data.planTimeLimit));

            mTllProgramTotal.setRightText(NumberUtil.formatPlain(data.sumQuantity));
            mTllProgramUnit.setRightText(data.quantityUnit);
            mTllCompactNumber.setRightText(TextUtils.isEmpty(data.contractNo) ? " " : data.contractNo);
            mTllCompactArtificial.setRightText(NumberUtil.formatAmount(data.contractPersonFee));
            mTllCompactMechanical.setRightText(NumberUtil.formatAmount(data.contractMachineFee));
            mTllCompactMaterial.setRightText(NumberUtil.formatAmount(data.contractMaterialFee));
            mTllCompactCharge.setRightText(NumberUtil.formatAmount(data.contractFee));
            mTllCompactPrice.setRightText(NumberUtil.formatAmount(data.contractPrice));
            mTllTargetArtificial.setRightText(NumberUtil.formatAmount(data.targetPersonFee));
            mTllTargetMechanical.setRightText(NumberUtil.formatAmount(data.targetMachineFee));
            mTllTargetMaterial.setRightText(NumberUtil.formatAmount(data.targetMaterialFee));
            mTllTargetCharge.setRightText(NumberUtil.formatAmount(data.targetFee));
            mTllTargetPrice.setRightText(NumberUtil.formatAmount(data.targetPrice));
        }
    }

    @OnClick(ScheduleR.id.tv_submit)
    void submitClick() {
        // Checks run in order and stop at the first failure with its own message: name, start,
        // end, total (present and nonzero), unit, contract price and target total (each present
        // and nonzero).
        String projectName = mTllProjectName.getRightText();
        if (TextUtils.isEmpty(projectName)) {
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
        String programTotal = mTllProgramTotal.getRightText();
        if (TextUtils.isEmpty(programTotal)) {
            showErrorInfo("请输入总工程量");
            return;
        }
        // Any total that parseDoubleOrZero reads as 0 is refused, so both "0" and "0.00" fail
        // here.
        if (NumberUtil.parseDoubleOrZero(programTotal) == 0) {
            showErrorInfo("总工程量不能为0");
            return;
        }
        String programUnit = mTllProgramUnit.getRightText();
        if (TextUtils.isEmpty(programUnit)) {
            showErrorInfo("请输入单位");
            return;
        }
        String compactNumber = mTllCompactNumber.getRightText();
        // Blank contract and target cost parts become "0" rather than blocking submit; the
        // contract number alone may be sent empty.
        String cArtificial = mTllCompactArtificial.getRightText();
        if (TextUtils.isEmpty(cArtificial)) {
            cArtificial = "0";
        }
        String cMechanical = mTllCompactMechanical.getRightText();
        if (TextUtils.isEmpty(cMechanical)) {
            cMechanical = "0";
        }
        String cMaterial = mTllCompactMaterial.getRightText();
        if (TextUtils.isEmpty(cMaterial)) {
            cMaterial = "0";
        }
        String cCharge = mTllCompactCharge.getRightText();
        if (TextUtils.isEmpty(cCharge)) {
            cCharge = "0";
        }
        String cPrice = mTllCompactPrice.getRightText();
        if (TextUtils.isEmpty(cPrice)) {
            showErrorInfo("请输入综合单价");
            return;
        }
        if (NumberUtil.parseDoubleOrZero(cPrice) == 0) {
            showErrorInfo("综合单价不能为0");
            return;
        }
        String tArtificial = mTllTargetArtificial.getRightText();
        if (TextUtils.isEmpty(tArtificial)) {
            tArtificial = "0";
        }
        String tMechanical = mTllTargetMechanical.getRightText();
        if (TextUtils.isEmpty(tMechanical)) {
            tMechanical = "0";
        }
        String tMaterial = mTllTargetMaterial.getRightText();
        if (TextUtils.isEmpty(tMaterial)) {
            tMaterial = "0";
        }
        String tCharge = mTllTargetCharge.getRightText();
        if (TextUtils.isEmpty(tCharge)) {
            tCharge = "0";
        }
        String tPrice = mTllTargetPrice.getRightText();
        if (TextUtils.isEmpty(tPrice)) {
            showErrorInfo("请输入合计");
            return;
        }
        if (NumberUtil.parseDoubleOrZero(tPrice) == 0) {
            showErrorInfo("合计不能为0");
            return;
        }
        // Schedule fields go on detail, and all cost fields go on a nested AddFeeVo that is
        // attached before saving.
        ScheduleDetailBean detail = new ScheduleDetailBean();
        ScheduleDetailBean.AddFeeVo addFeeVo = new
                ScheduleDetailBean.AddFeeVo();
        detail.projectName = projectName;
        detail.projectId = rootProjectId;
        detail.planBeginDate = startTime;
        detail.planEndDate = endTime;
        // The day count is not recomputed here; it is whatever the pickers or showDetail last
        // wrote into the row.
        detail.planTimeLimit = mTllPlanTime.getRightText();
        detail.projectType = 4;
        detail.sumQuantity = programTotal;
        detail.quantityUnit = programUnit;

        // In edit mode scheduleId names the record itself; in add mode it becomes the parent link
        // upScheduleId.
        if (isEdit) {
            detail.scheduleId = scheduleId;
        } else {
            detail.upScheduleId = scheduleId;
        }

        addFeeVo.contractNo = compactNumber;
        addFeeVo.contractPersonFee = cArtificial;
        addFeeVo.contractMachineFee = cMechanical;
        addFeeVo.contractMaterialFee = cMaterial;
        addFeeVo.contractFee = cCharge;
        addFeeVo.contractPrice = cPrice;

        addFeeVo.targetPersonFee = tArtificial;
        addFeeVo.targetMachineFee = tMechanical;
        addFeeVo.targetMaterialFee = tMaterial;
        addFeeVo.targetFee = tCharge;
        addFeeVo.targetPrice = tPrice;

        detail.addFeeVo = addFeeVo;

        ((ScheduleChangePresenter) presenter).saveScheduleChanges(detail);
    }

    @Override
    public void saveSuccess() {
        // Hands RESULT_OK back to the caller fragment and pops this screen, unlike deleteSuccess,
        // which ends the whole activity.
        setFragmentResult(Activity.RESULT_OK, new Intent());
        goBack();
    }

    @Override
    public void deleteSuccess() {
        // The caller of the host activity receives RESULT_OK with no data.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * Every fragment built here carries arguments, which initViews treats as add-child mode;
     * scheduleName fills the parent-name row and the two dates bound the pickers.
     */
    public static ScheduleSubProgramEditFragment newInstance(String scheduleName, String
            upStartTime, String upEndTime) {
        ScheduleSubProgramEditFragment fragment = new ScheduleSubProgramEditFragment();
        Bundle args = new Bundle();
        args.putString("scheduleName", scheduleName);
        args.putString("upStartTime", upStartTime);
        args.putString("upEndTime", upEndTime);
        fragment.setArguments(args);
        return fragment;
    }
}
