package com.garleza.materials.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.cost.CostResources;
import com.garleza.materials.adapter.ChargeDetailAdapter;
import com.garleza.materials.callback.PersonMachineFeeContract;
import com.garleza.materials.model.bean.FeeBillBean;
import com.garleza.materials.model.bean.MaterialApplyBean;
import com.garleza.materials.model.bean.PersonMachineFeeBean;
import com.garleza.materials.presenter.PersonMachineFeePresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 一次性报销审批详情：材料费（3020103）、项目费用（3020104）、人工费（3020111）、机械费（3020112），
 * 由 ActivityLauncher 以 "ID"、"menuId"、"Approve" 打开
 */
public class ReimburseApproveDetailActivity extends BaseWorkFlowDetailActivity
        implements PersonMachineFeeContract.PersonMachineFeeView {

    private TableLinearLayout tllProject;
    private TableLinearLayout tllSchedule;
    private TableLinearLayout tllMoney;
    private TableLinearLayout tllRemark;
    private ChargeDetailAdapter detailAdapter;

    @Override
    protected MvpPresenter createPresenter() {
        return new PersonMachineFeePresenter();
    }

    /** 报销明细(发票行)列表，审批流程显示在其下；点击一行查看其明细详情 */
    @Override
    protected BaseEmptyAdapter createListAdapter() {
        detailAdapter = new ChargeDetailAdapter(false);
        detailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InvoiceInfoActivity.startActivity(ReimburseApproveDetailActivity.this, adapter.getItem(position), menuId, flowId);
            }
        });
        return detailAdapter;
    }

    @Override
    protected int getHeaderLayoutRes() {
        return CostResources.CostLayoutResource.cost_activity_reimburse_approve_detail;
    }

    @Override
    protected void onHeaderInflated(View headerView) {
        getTitleView().setMiddleText("报销详情");
        tllProject = headerView.findViewById(CostResources.CostIdResource.tll_project_name);
        tllSchedule = headerView.findViewById(CostResources.CostIdResource.tll_program_list);
        tllMoney = headerView.findViewById(CostResources.CostIdResource.tll_fee);
        tllRemark = headerView.findViewById(CostResources.CostIdResource.tll_remark);
        initLoadData();
    }

    @Override
    public void initLoadData() {
        PersonMachineFeePresenter feePresenter = (PersonMachineFeePresenter) presenter;
        if (menuId == 3020103) {
            feePresenter.loadMaterialDetail(flowId);
        } else if (menuId == 3020104) {
            feePresenter.loadChargeDetail(flowId);
        } else {
            feePresenter.loadPersonMachineFee(flowId);
        }
    }

    private void fillHeader(String projectName, String scheduleName, double money, String remarks, List<?> lines) {
        if (lines != null) detailAdapter.setNewData(new ArrayList<Object>(lines));
        tllProject.setRightText(projectName);
        tllSchedule.setRightText(scheduleName);
        tllMoney.setRightText(NumberUtil.formatCurrencyValue(money));
        tllRemark.setRightText(remarks);
        showHeaderView();
    }

    @Override
    public void queryPersonMachineFeeFinish(PersonMachineFeeBean bean) {
        fillHeader(bean.projectName, bean.rootScheduleName, bean.sumCost, bean.remarks, bean.detailList);
        showRevokeIfApplicable(bean.createUserId, bean.state);
        showFlowDetail(bean.createUser, bean.createTime, bean.fiVoBean);
    }

    @Override
    public void setChargeDetail(FeeBillBean bean) {
        fillHeader(bean.projectName, bean.rootScheduleName, bean.feeSumMoney, bean.remarks, bean.projectFeeDetailVoList);
        showRevokeIfApplicable(bean.createUserId, bean.state);
        showFlowDetail(bean.createUser, bean.createTime, bean.flowInstanceVo);
    }

    @Override
    public void setMaterialDetail(MaterialApplyBean bean) {
        fillHeader(bean.projectName, bean.rootScheduleName, bean.materialSumCost, bean.remarks, bean.detailList);
        showRevokeIfApplicable(bean.createUserId, bean.state);
        showFlowDetail(bean.createUser, bean.createTime, bean.fiVoBean);
    }
}
