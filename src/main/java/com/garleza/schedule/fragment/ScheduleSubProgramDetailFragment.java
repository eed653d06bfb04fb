/*
 * Shows one sub-program's schedule summary and cost figures, and decides whether either of two
 * edit paths may open. initViews reads the schedule id, user type and previous-node flag from the
 * host activity's intent and asks the presenter to load the summary. showDetail then fills the
 * table rows and stores the bean that both click handlers need. The title's right button opens the
 * edit fragment and the submit view opens the add fragment, each with request code 1. A successful
 * result from either reloads the summary and marks the host activity's result OK.
 */
package com.garleza.schedule.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.schedule.R;
import com.garleza.schedule.ScheduleR;
import com.garleza.schedule.activity.ScheduleSubProgramDetailListActivity;
import com.garleza.schedule.contract.ScheduleProgressContract;
import com.garleza.schedule.bean.ScheduleCostDetailBean;
import com.garleza.schedule.presenter.ScheduleSummaryPresenter;
import com.garleza.schedule.ScheduleViewUtils;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class ScheduleSubProgramDetailFragment extends BaseMvpFragment implements ScheduleProgressContract.ScheduleProgressView {
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tll_program_name)
    TableLinearLayout mTllProgramName;
    @BindView(R.id.tll_program_start_time)
    TableLinearLayout mTllProgramStartTime;
    @BindView(R.id.tll_program_end_time)
    TableLinearLayout mTllProgramEndTime;
    @BindView(R.id.tll_program_plan_time)
    TableLinearLayout mTllProgramPlanTime;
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
    @BindView(R.id.tll_reality_artificial)
    TableLinearLayout mTllRealityArtificial;
    @BindView(R.id.tll_reality_mechanical)
    TableLinearLayout mTllRealityMechanical;
    @BindView(R.id.tll_reality_material)
    TableLinearLayout mTllRealityMaterial;
    @BindView(R.id.tll_reality_charge)
    TableLinearLayout mTllRealityCharge;
    @BindView(R.id.tll_reality_price)
    TableLinearLayout mTllRealityPrice;
    /**
     * Null until showDetail runs, and while it is null both the title's right button and the
     * submit view do nothing.
     */
    private ScheduleCostDetailBean scheduleBean;

    private String scheduleId;
    private int userType;
    private boolean upNodeEdit;

    @Override
    protected MvpPresenter createPresenter() {
        // Goes through newPresenter so a subclass can supply a different presenter, which must
        // still be a ScheduleSummaryPresenter because later code casts to it.
        return newPresenter();
    }

    protected ScheduleSummaryPresenter newPresenter() {
        return new ScheduleSummaryPresenter();
    }

    @Override
    protected void initViews() {
        mTvSubmit.setText("工程进度填报");
        Intent intent = activity.getIntent();
        scheduleId = intent.getStringExtra("scheduleId");
        // A missing userType extra defaults to 1, which submitClick rejects, so a caller that
        // omits it cannot submit.
        userType = intent.getIntExtra("userType", 1);
        upNodeEdit = intent.getBooleanExtra("upNodeEdit", false);
        ((ScheduleSummaryPresenter) presenter).loadScheduleSummary(scheduleId);
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only user type 3 may edit, and a click before the summary arrives is silently
                // ignored because scheduleBean is still null.
                if (userType != 3) {
                    showErrorInfo("只有系统管理员和进度创建人可编辑");
                } else if (scheduleBean != null) {
                    // The upNodeEdit flag from the intent blocks editing this node until the
                    // previous node has been edited.
                    if (upNodeEdit) {
                        showErrorInfo("请先编辑前一节点数据");
                    } else {
                        startFragmentForResult(new ScheduleSubProgramEditFragment(), 1);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return ScheduleR.LayoutRes2.schedule_fragment_sub_program_detail;
    }

    @Override
    public void showDetail(ScheduleCostDetailBean bean) {
        this.scheduleBean = bean;
        mTllProgramName.setRightText(bean.projectName);
        mTllProgramStartTime.setRightText(bean.planBeginDate);
        mTllProgramEndTime.setRightText(bean.planEndDate);
        // A plan time limit or quantity of zero is shown as an empty cell rather than "0".
        mTllProgramPlanTime.setRightText(bean.planTimeLimit == 0 ? "" : String.valueOf(bean.planTimeLimit));
        mTllProgramTotal.setRightText(bean.sumQuantity == 0 ? "" : NumberUtil.formatPlain(bean.sumQuantity));
        mTllProgramUnit.setRightText(bean.quantityUnit);
        mTllCompactNumber.setRightText(bean.contractNo);
        // Contract and target amounts are always formatted, so a zero still appears; only the
        // actual amounts below go through formatAmount, which turns zero into a blank. For
        // example, a targetFee of 0 prints formatNumber(0), while an actualFee of 0 prints "".
        mTllCompactArtificial.setRightText(ScheduleViewUtils.formatNumber(bean.contractPersonFee));
        mTllCompactMechanical.setRightText(ScheduleViewUtils.formatNumber(bean.contractMachineFee));
        mTllCompactMaterial.setRightText(ScheduleViewUtils.formatNumber(bean.contractMaterialFee));
        mTllCompactCharge.setRightText(ScheduleViewUtils.formatNumber(bean.contractFee));
        mTllCompactPrice.setRightText(ScheduleViewUtils.formatNumber(bean.contractPrice));
        mTllTargetArtificial.setRightText(ScheduleViewUtils.formatNumber(bean.targetPersonFee));
        mTllTargetMechanical.setRightText(ScheduleViewUtils.formatNumber(bean.targetMachineFee));
        mTllTargetMaterial.setRightText(ScheduleViewUtils.formatNumber(bean.targetMaterialFee));
        mTllTargetCharge.setRightText(ScheduleViewUtils.formatNumber(bean.targetFee));
        mTllTargetPrice.setRightText(ScheduleViewUtils.formatNumber(bean.targetPrice));
        mTllRealityArtificial.setRightText(formatAmount(bean.actualPersonFee));
        mTllRealityMechanical.setRightText(formatAmount(bean.actualMachineFee));
        mTllRealityMaterial.setRightText(formatAmount(bean.actualMaterialFee));
        mTllRealityCharge.setRightText(formatAmount(bean.actualFee));
        mTllRealityPrice.setRightText(formatAmount(bean.actualSumFee));
    }

    /**
     * The comparison with zero is exact, so only a true 0.0 is hidden; a small nonzero value such
     * as 0.001 is still formatted.
     */
    public String formatAmount(double amount) {
        return amount == 0 ? "" : ScheduleViewUtils.formatNumber(amount);
    }

    @OnClick(R.id.tv_submit)
    void submitClick() {
        // Type 1 is refused and every other type may submit, unlike the right button, which needs
        // exactly 3.
        if (userType == 1) {
            showErrorInfo("只有系统管理员、进度创建人、项目成员可填报");
        } else if (scheduleBean != null) {
            // An isEdit of 0 on the loaded bean means the current project must be edited before
            // progress can be filled in.
            if (scheduleBean.isEdit == 0) {
                showErrorInfo("请先编辑当前工程");
            } else {
                // The id comes from the loaded bean, not from the intent's scheduleId field.
                startFragmentForResult(ScheduleSubProgramAddFragment.newInstance(scheduleBean.scheduleId), 1);
            }
        }
    }

    @OnClick(R.id.tv_remark_content)
    void onDetail() {
        Intent jumpIntent = new Intent(activity, ScheduleSubProgramDetailListActivity.class);
        // Uses the intent's id, so the list can open even before the summary has loaded.
        jumpIntent.putExtra("scheduleId", scheduleId);
        startActivity(jumpIntent);
    }

    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Both child fragments share request code 1, so a successful result from either refreshes
        // this screen and passes OK on to the host activity so its caller can refresh too.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            ((ScheduleSummaryPresenter) presenter).loadScheduleSummary(scheduleId);
            activity.setResult(Activity.RESULT_OK);
        }
    }

}
