/*
 * Shows two versions of a cost record, old and new, side by side with a reason, as a header inside
 * BaseWorkFlowDetailActivity's workflow detail screen. Once the header is inflated, its views are
 * looked up and initLoadData asks CostCorrectPresenter to load the record for flowId. initDetail
 * then fills both project rows, the reason, the revoke option and the flow section. Tapping either
 * project row opens a detail screen chosen by the record's fromSource.
 */
package com.garleza.materials.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garleza.artificial.activity.WorkOrderDetailActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.cost.CostResources;
import com.garleza.cost.activity.ContractorDetailActivity;
import com.garleza.materials.callback.CostCorrectContract;
import com.garleza.materials.model.bean.CostCorrectBean;
import com.garleza.materials.presenter.CostCorrectPresenter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

public class CostUpdateApproveActivity extends BaseWorkFlowDetailActivity
        implements CostCorrectContract.CostCorrectView {

    /**
     * Header views assigned in onHeaderInflated; initDetail must not run before they are set.
     */
    private TableLinearLayout tllRemark;
    private TextView tvName1;
    private TextView tvContent1;
    private TextView tvName2;
    private TextView tvContent2;
    private RelativeLayout projectLayout1;
    private RelativeLayout projectLayout2;

    /**
     * Delegates to newPresenter so a subclass can swap the presenter; initLoadData casts the
     * result to CostCorrectPresenter.
     */
    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return CostResources.CostLayoutResource.cost_activity_update_approve;
    }

    @Override
    protected void onHeaderInflated(View headerView) {
        getTitleView().setMiddleText("用工单修正详情");
        tvName1 = headerView.findViewById(CostResources.CostIdResource.tv_name1);
        tvContent1 = headerView.findViewById(CostResources.CostIdResource.tv_content1);
        tvName2 = headerView.findViewById(CostResources.CostIdResource.tv_name2);
        tvContent2 = headerView.findViewById(CostResources.CostIdResource.tv_content2);
        tllRemark = headerView.findViewById(CostResources.CostIdResource.tll_remark);
        projectLayout1 = headerView.findViewById(CostResources.CostIdResource.tl_project1);
        projectLayout2 = headerView.findViewById(CostResources.CostIdResource.tl_project2);
        // Loading starts only after every header view is found, so initDetail has views to fill.
        initLoadData();
    }

    @Override
    public void initDetail(final CostCorrectBean inst) {
        tvName1.setText(inst.oldVo.projectName);
        tvContent1.setText("合计费用：" + NumberUtil.formatCurrency(inst.oldVo.fee));
        tvName2.setText(inst.newVo.projectName);
        tvContent2.setText("合计费用：" + NumberUtil.formatCurrency(inst.newVo.fee));
        tllRemark.setRightText(inst.correctReason);
        showRevokeIfApplicable(inst.creatorId, inst.state);
        showFlowDetail(inst.creator, inst.createTime, inst.fiVoBean);

        View.OnClickListener projectLayoutClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped view decides the side: row 1 gives dateType 1 with oldVo, and row 2
                // gives dateType 2 with newVo; dateType is passed on as an extra.
                int dateType = projectLayout1 == v ? 1 : 2;
                CostCorrectBean.CostCorrectVo costCorrectVo
                        = 1 == dateType ? inst.oldVo : inst.newVo;
                // fromSource picks the target: 1 and 2 open WorkOrderDetailActivity with different
                // menu ids, 3 and 6 open PredictionDetailsActivity, and 4 and 5 open
                // ContractorDetailActivity with its right button hidden; any other value does
                // nothing. For example, fromSource 3 with a tap on row 2 opens
                // PredictionDetailsActivity for newVo.costPersonnelId with dateType 2.
                switch (inst.fromSource) {
                    case 1: {
                        Intent intent = new Intent(CostUpdateApproveActivity.this, WorkOrderDetailActivity.class);
                        intent.putExtra("ID", costCorrectVo.costPersonnelId);
                        intent.putExtra("menuId", 3020101);
                        intent.putExtra("dateType", dateType);
                        startActivity(intent);
                    }
                    break;
                    case 2: {
                        Intent intent = new Intent(CostUpdateApproveActivity.this, WorkOrderDetailActivity.class);
                        intent.putExtra("ID", costCorrectVo.costPersonnelId);
                        intent.putExtra("menuId", 3020102);
                        intent.putExtra("dateType", dateType);
                        startActivity(intent);
                    }
                    break;
                    case 3: {
                        Intent intent = new Intent(CostUpdateApproveActivity.this, PredictionDetailsActivity.class);
                        intent.putExtra("ID", costCorrectVo.costPersonnelId);
                        intent.putExtra("dateType", dateType);
                        startActivity(intent);
                    }
                    break;

                    case 4: {
                        Intent intent = new Intent(CostUpdateApproveActivity.this, ContractorDetailActivity.class);
                        intent.putExtra("", costCorrectVo.costPersonnelId);
                        intent.putExtra("menuId", 3020101);
                        intent.putExtra("dateType", dateType);
                        intent.putExtra("showRightButton", false);
                        startActivity(intent);
                    }
                    break;

                    case 5: {
                        Intent intent = new Intent(CostUpdateApproveActivity.this, ContractorDetailActivity.class);
                        intent.putExtra("", costCorrectVo.costPersonnelId);
                        intent.putExtra("menuId", 3020102);
                        intent.putExtra("dateType", dateType);
                        intent.putExtra("showRightButton", false);
                        startActivity(intent);
                    }
                    break;
                    case 6: {
                        Intent intent = new Intent(CostUpdateApproveActivity.this, PredictionDetailsActivity.class);
                        intent.putExtra("ID", costCorrectVo.costPersonnelId);
                        intent.putExtra("dateType", dateType);
                        startActivity(intent);
                    }
                    break;
                }
            }
        };

        // One listener serves both rows; each initDetail call replaces the previous listener, so
        // clicks always use the latest inst.
        projectLayout1.setOnClickListener(projectLayoutClick);
        projectLayout2.setOnClickListener(projectLayoutClick);
    }

    @Override
    public void initLoadData() {
        // The base class step runs first, then the record is requested for flowId.
        super.initLoadData();
        ((CostCorrectPresenter) presenter).loadCostCorrect(flowId);
    }

    protected CostCorrectPresenter newPresenter() {
        return new CostCorrectPresenter();
    }
}
