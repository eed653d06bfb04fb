/*
 * Shows one schedule node's dates, warning line and its contract, target and actual cost
 * breakdowns, and launches editing of the node or adding a child. initViews reads the node id, its
 * type, the root type, the user type and the upNodeEdit flag from the activity Intent, then asks
 * ScheduleSummaryPresenter for the summary. The summary arrives through showDetail and is kept in
 * programDetail. The title's right button opens ScheduleProgramEditFragment and the bottom button
 * opens an add form, each gated on userType 3 and the edit state. Both use request code 1, and
 * RESULT_OK on that code reloads the summary and marks the activity result OK.
 */
package com.garleza.schedule.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.util.NumberUtil;
import com.garleza.schedule.R;
import com.garleza.schedule.ScheduleViewUtils;
import com.garleza.schedule.contract.ScheduleProgressContract;
import com.garleza.schedule.bean.ScheduleCostDetailBean;
import com.garleza.schedule.presenter.ScheduleSummaryPresenter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

/**
 * 进度工程节点的详情展示
 */
public class ScheduleProgramDetailFragment extends BaseMvpFragment<ScheduleSummaryPresenter> implements ScheduleProgressContract.ScheduleProgressView {

    /**
     * The title's right click listener, set in initViews, opens the edit screen.
     */
    @BindView(R.id.titleView)
    TitleView mTitleView;

    @BindView(R.id.tll_program_name)
    TableLinearLayout mTllProgramName;
    @BindView(R.id.tll_program_start_time)
    TableLinearLayout mTllProgramStartTime;
    @BindView(R.id.tll_program_end_time)
    TableLinearLayout mTllProgramEndTime;
    @BindView(R.id.tll_program_plan_time)
    TableLinearLayout mTllProgramPlanTime;
    /**
     * Hidden for the root node; showDetail makes it visible only when projectType differs from
     * rootProjectType.
     */
    @BindView(R.id.tll_program_warning_line)
    TableLinearLayout mTllProgramWarningLine;

    //合同价的人材机费
    @BindView(R.id.tll_compact_artificial)
    TableLinearLayout mTllCompactArtificial;
    @BindView(R.id.tll_compact_mechanical)
    TableLinearLayout mTllCompactMechanical;
    @BindView(R.id.tll_compact_material)
    TableLinearLayout mTllCompactMaterial;
    @BindView(R.id.tll_compact_charge)
    TableLinearLayout mTllCompactCharge;

    //目标成本的人材机费
    @BindView(R.id.tll_target_artificial)
    TableLinearLayout mTllTargetArtificial;
    @BindView(R.id.tll_target_mechanical)
    TableLinearLayout mTllTargetMechanical;
    @BindView(R.id.tll_target_material)
    TableLinearLayout mTllTargetMaterial;
    @BindView(R.id.tll_target_charge)
    TableLinearLayout mTllTargetCharge;

    //实际成本的人材机费
    @BindView(R.id.tll_reality_artificial)
    TableLinearLayout mTllRealityArtificial;
    @BindView(R.id.tll_reality_mechanical)
    TableLinearLayout mTllRealityMechanical;
    @BindView(R.id.tll_reality_material)
    TableLinearLayout mTllRealityMaterial;
    @BindView(R.id.tll_reality_charge)
    TableLinearLayout mTllRealityCharge;

    //合同价合计
    @BindView(R.id.tll_compact_price)
    TableLinearLayout mTllCompactPrice;
    //目标成本合计
    @BindView(R.id.tll_target_price)
    TableLinearLayout mTllTargetPrice;
    //实际成本合计
    @BindView(R.id.tll_reality_price)
    TableLinearLayout mTllRealityPrice;

    //新增下级工程按钮
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    //本级进度ID
    private String scheduleId;
    //本级工程类型
    private int projectType;
    //所有节点父级工程类型
    private int rootProjectType;
    //用户类型，3 可编辑和新增
    private int userType;
    //上级节点是否待编辑
    private boolean upNodeEdit;
    //工程进度信息
    private ScheduleCostDetailBean programDetail;

    /**
     * Supplies the presenter whose loadScheduleSummary result is delivered to showDetail.
     */
    @Override
    protected ScheduleSummaryPresenter createPresenter() {
        return new ScheduleSummaryPresenter();
    }

    @Override
    protected void initViews() {
        // Relabels the shared submit button, so the same layout control serves as the add-child
        // button.
        mTvSubmit.setText("新增下级工程");

        // Each integer extra falls back to 1 when absent. With userType 1 both edit and add are
        // refused.
        Intent intent = activity.getIntent();
        projectType = intent.getIntExtra("projectType", 1);
        userType = intent.getIntExtra("userType", 1);
        rootProjectType = intent.getIntExtra("rootProjectType", 1);
        scheduleId = intent.getStringExtra("scheduleId");
        upNodeEdit = intent.getBooleanExtra("upNodeEdit", false);

        // The load is started before the listeners exist. Until showDetail runs, programDetail
        // stays null and the add button does nothing.
        presenter.loadScheduleSummary(scheduleId);

        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only userType 3 may edit; any other value shows a message and stops.
                if (userType != 3) {
                    showErrorInfo("只有系统管理员和进度创建人可编辑");
                    return;
                }
                //非顶级节点跳转编辑需要上级工程判断是否可以编辑
                if ((projectType != rootProjectType) && upNodeEdit) {
                    // A non-root node is blocked while upNodeEdit is true; the root node, whose
                    // type equals rootProjectType, skips this check.
                    showErrorInfo("请先编辑前一节点数据");
                    return;
                }
                // Started with request code 1, the same code as the add forms, so onFragmentResult
                // treats the results of both alike.
                startFragmentForResult(new ScheduleProgramEditFragment(), 1);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.schedule_fragment_program_detail;
    }

    /**
     * Keeps the bean so that submitClick can pass this node's name and dates to the child form as
     * its limits.
     */
    @Override
    public void showDetail(ScheduleCostDetailBean data) {
        programDetail = data;

        mTllProgramName.setRightText(data.projectName);
        mTllProgramStartTime.setRightText(data.planBeginDate);
        mTllProgramEndTime.setRightText(data.planEndDate);
        // A planTimeLimit of 0 shows an empty row instead of "0".
        mTllProgramPlanTime.setRightText(data.planTimeLimit == 0 ? "" : String.valueOf(data.planTimeLimit));
        if (projectType != rootProjectType) {
            mTllProgramWarningLine.setVisibility(View.VISIBLE);
            // A node whose isEdit is 0 shows a blank warning line rather than a formatted value.
            mTllProgramWarningLine.setRightText(data.isEdit == 0 ? "" : NumberUtil.formatPlain(data.warnLinePercent));
        }

        //合同费用
        mTllCompactArtificial.setRightText(ScheduleViewUtils.formatNumber(data.contractPersonFee));
        mTllCompactMechanical.setRightText(ScheduleViewUtils.formatNumber(data.contractMachineFee));
        mTllCompactMaterial.setRightText(ScheduleViewUtils.formatNumber(data.contractMaterialFee));
        mTllCompactCharge.setRightText(ScheduleViewUtils.formatNumber(data.contractFee));
        //目标费用
        mTllTargetArtificial.setRightText(ScheduleViewUtils.formatNumber(data.targetPersonFee));
        mTllTargetMechanical.setRightText(ScheduleViewUtils.formatNumber(data.targetMachineFee));
        mTllTargetMaterial.setRightText(ScheduleViewUtils.formatNumber(data.targetMaterialFee));
        mTllTargetCharge.setRightText(ScheduleViewUtils.formatNumber(data.targetFee));
        //实际费用
        mTllRealityArtificial.setRightText(ScheduleViewUtils.formatNumberOrEmpty(data.actualPersonFee));
        mTllRealityMechanical.setRightText(ScheduleViewUtils.formatNumberOrEmpty(data.actualMachineFee));
        mTllRealityMaterial.setRightText(ScheduleViewUtils.formatNumberOrEmpty(data.actualMaterialFee));
        mTllRealityCharge.setRightText(ScheduleViewUtils.formatNumberOrEmpty(data.actualFee));

        //合同价合计
        mTllCompactPrice.setRightText(ScheduleViewUtils.formatNumber(data.contractPrice));
        // The left label of the contract total is overwritten in code each time data is shown.
        mTllCompactPrice.setLeftText("合计：");
        //目标成本合计
        mTllTargetPrice.setRightText(ScheduleViewUtils.formatNumber(data.targetPrice));
        //实际成本合计
        mTllRealityPrice.setRightText(ScheduleViewUtils.formatNumberOrEmpty(data.actualSumFee));
    }

    /**
     * Adding requires userType 3, a loaded summary and a node that has already been edited,
     * checked in that order.
     */
    @OnClick(R.id.tv_submit)
    void submitClick() {
        if (userType != 3) {
            showErrorInfo("只有系统管理员和进度创建人可新增");
            return;
        }

        // Before the summary loads the tap is ignored with no message.
        if (programDetail != null) {
            //当前节点未编辑，不能增加下级工程
            if (programDetail.isEdit == 0) {
                showErrorInfo("请先编辑当前节点后再新增下级工程");
                return;
            }
            // Type 3 nodes open ScheduleSubProgramEditFragment and every other type opens
            // ScheduleProgramAddFragment. Both receive this node's name and date range as the
            // limits for the child.
            if (projectType == 3) {
                startFragmentForResult(ScheduleSubProgramEditFragment.newInstance(programDetail.projectName, programDetail.planBeginDate, programDetail.planEndDate), 1);
            } else {
                startFragmentForResult(ScheduleProgramAddFragment.newInstance(programDetail.projectName, programDetail.planBeginDate, programDetail.planEndDate), 1);
            }
        }
    }

    /**
     * Handles results from the edit and add screens, which both use request code 1.
     */
    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Reloads so the shown figures reflect the saved change, and marks the activity result
            // OK for whoever started it.
            presenter.loadScheduleSummary(scheduleId);
            activity.setResult(Activity.RESULT_OK);
            // A non-null result Intent, which ScheduleProgramAddFragment.submitSuccess sends, also
            // closes the activity.
            if (data != null) {
                activity.finish();
            }
        }
    }
}
