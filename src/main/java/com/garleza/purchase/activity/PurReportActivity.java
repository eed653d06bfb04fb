/*
 * Paged report list of plans, filtered by a project and a plan state held in paramBean. The
 * title-bar filter button opens PurReportParamActivity with the current filter. When that screen
 * returns RESULT_OK for request 1, the returned bean replaces paramBean, the header shows the
 * chosen names, and onRefresh reloads so loadPage sends the new project id and state. Tapping a
 * row opens PurPlanOrderActivity for that purchase.
 */
package com.garleza.purchase.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.purchase.adapter.ReportAdapter;
import com.garleza.purchase.bean.PurPlanSummaryBean;
import com.garleza.purchase.bean.PurReportParamBean;
import com.garleza.purchase.contract.ReportContract;
import com.garleza.purchase.presenter.PurchaseProjectPresenter;
import com.garleza.res.R;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class PurReportActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, ReportContract.ReportView {

    @BindView(R.id.tv_project_name)
    TextView mTvProject;
    @BindView(R.id.tv_state)
    TextView mTvState;
    /**
     * Starts as a fresh bean, so the first load uses PurReportParamBean's initial project and
     * state. Both are read again on every page load.
     */
    private PurReportParamBean paramBean = new PurReportParamBean();

    @Override
    protected MvpPresenter createPresenter() {
        return createProjectPresenter();
    }

    @Override
    protected void setupList() {
        titleView.setRightText("筛选");
        titleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PurReportParamActivity.startActivityForResult(PurReportActivity.this, paramBean, 1);
            }
        });
        onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pur_activity_report;
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        ReportAdapter reportAdapter = new ReportAdapter();
        reportAdapter.setOnItemClickListener(this);
        return reportAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // The row's purchaseId goes under "ID", the key PurPlanOrderActivity reads. No "roleType"
        // is passed, so that screen gets -1 and shows no action button.
        PurPlanSummaryBean summaryBean = (PurPlanSummaryBean) quickAdapter.getItem(position);
        Intent intent = new Intent(this, PurPlanOrderActivity.class);
        intent.putExtra("ID", summaryBean.purchaseId);
        startActivity(intent);
    }

    @Override
    protected void loadPage(int pageIndex) {
        ((PurchaseProjectPresenter) presenter).loadProjects(pageIndex, paramBean.getProjectParam().projectId, paramBean.getStateParam().state);
    }

    protected PurchaseProjectPresenter createProjectPresenter() {
        return new PurchaseProjectPresenter();
    }

    /**
     * The returned data is read only when both the result and the request code match. It replaces
     * the whole filter bean before the list is refreshed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == 1) {
            paramBean = (PurReportParamBean) data.getSerializableExtra("bean");
            mTvProject.setText(paramBean.getProjectParam().projectName);
            mTvState.setText(paramBean.getStateParam().stateName);
            onRefresh();
        }
    }
}
