/*
 * Shows a submitted purchase application read-only inside the base workflow detail screen. The
 * base class inflates the header from getHeaderLayoutRes and calls onHeaderInflated, which binds
 * the header rows and then starts loading. The presenter returns a PurPlanBean to
 * initApproveDetail, which fills the rows and the detail list and passes the creator, state and
 * flow instance back to the base class for the revoke option and the flow display. When an
 * approval succeeds, onAgreeSuccess posts a state event for the list screen before the base class
 * handles the rest.
 */
package com.garleza.purchase.activity;

import android.support.annotation.NonNull;
import android.view.View;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.purchase.adapter.PlanOrderDetailAdapter;
import com.garleza.purchase.bean.PurPlanBean;
import com.garleza.purchase.bean.PurStateHolderBean;
import com.garleza.purchase.contract.ApproveDetailContract;
import com.garleza.purchase.presenter.PurchaseApprovalPresenter;
import com.garleza.res.R;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

import java.util.Collection;

public class PurApplyApproveDetailActivity extends BaseWorkFlowDetailActivity implements ApproveDetailContract.ApproveDetailView {


    private TableLinearLayout projectLayout;
    private TableLinearLayout natureLayout, addressLayout;
    private TableLinearLayout supplierLayout, dateLayout, remarkLayout;
    private PlanOrderDetailAdapter adapter;

    @Override
    protected MvpPresenter createPresenter() {
        // Creation goes through initPresenter so a subclass can return another
        // PurchaseApprovalPresenter; initLoadData casts presenter to that type.
        return initPresenter();
    }

    protected PurchaseApprovalPresenter initPresenter() {
        return new PurchaseApprovalPresenter();
    }


    @Override
    protected int getHeaderLayoutRes() {
        return R.layout.pur_layout_apply_approve_detail_head;

    }

    @NonNull
    @Override
    protected BaseEmptyAdapter createListAdapter() {
        adapter = new PlanOrderDetailAdapter(false);

        return adapter;
    }

    @Override
    protected void onHeaderInflated(View headerView) {
        getTitleView().setMiddleText("采购申请详情");

        projectLayout = (TableLinearLayout) headerView.findViewById(R.id.tll_project);
        dateLayout = (TableLinearLayout) headerView.findViewById(R.id.tll_date);
        addressLayout = (TableLinearLayout) headerView.findViewById(R.id.tll_address);
        natureLayout = (TableLinearLayout) headerView.findViewById(R.id.tll_nature);
        remarkLayout = (TableLinearLayout) headerView.findViewById(R.id.tll_remark);
        supplierLayout = (TableLinearLayout) headerView.findViewById(R.id.tll_supplier);

        // Loading starts only after every header row is bound, so initApproveDetail does not write
        // to unset fields.
        initLoadData();
    }

    @Override
    public void initLoadData() {
        super.initLoadData();
        ((PurchaseApprovalPresenter) presenter).loadApproveDetail(flowId);
    }

    @Override
    public void initApproveDetail(PurPlanBean bean) {
        // Header text and detail rows are filled only while the inherited loading flag is true.
        // Otherwise only the revoke and flow sections are refreshed, which keeps the detail lines
        // from being appended a second time.
        if (loading) {
            projectLayout.setRightText(bean.projectName);
            dateLayout.setRightText(bean.reqDate);
            addressLayout.setRightText(bean.reqAddress);
            natureLayout.setRightText(bean.natureTypeName);
            supplierLayout.setRightText(bean.supplyUserName);
            remarkLayout.setRightText(bean.remarks);

            // The raw Collection cast lets detailList be added whatever its declared element type.
            adapter.addData((Collection) bean.detailList);
        }

        showRevokeIfApplicable(bean.createUserId, bean.state);
        showFlowDetail(bean.createUser, bean.createTime, bean.flowInstance);

    }

    @Override
    public void onAgreeSuccess() {
        // Value 2 makes PurListActivity select tab index 1 on its next resume.
        EventBusUtil.post(new PurStateHolderBean(2));
        super.onAgreeSuccess();
    }
}
