/*
 * Picker list of projects for the report filter. The caller's current project id arrives as
 * "projectId" and is handed to ReportProjectAdapter. Pages come from the presenter by index.
 * Tapping a row returns that row's PurReportProjectBean as "bean" with RESULT_OK and closes, and
 * PurReportParamActivity reads it under request code 1.
 */
package com.garleza.purchase.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.purchase.adapter.ReportProjectAdapter;
import com.garleza.purchase.bean.PurReportProjectBean;
import com.garleza.purchase.contract.SupplyContract;
import com.garleza.purchase.presenter.PurchaseReportProjectPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class PurReportProjectActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, SupplyContract.SupplyView {
    @Override
    protected MvpPresenter createPresenter() {
        return createReportProjectPresenter();
    }

    /**
     * Puts the current project id under "projectId", the key getAdapter reads back.
     */
    public static void startActivityForResult(Activity activity, String projectId, int requestCode) {
        Intent intent = new Intent(activity, PurReportProjectActivity.class);
        intent.putExtra("projectId", projectId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void setupList() {
        titleView.setMiddleText("选择项目");
        onRefresh();
    }

    protected PurchaseReportProjectPresenter createReportProjectPresenter() {
        return new PurchaseReportProjectPresenter();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // The extra is read when the base list asks for the adapter; it is null if the caller put
        // none.
        String projectId = getIntent().getStringExtra("projectId");
        ReportProjectAdapter projectAdapter = new ReportProjectAdapter(projectId);
        projectAdapter.setOnItemClickListener(this);
        return projectAdapter;
    }

    /**
     * Pages are requested by index only; the current project id plays no part in the query.
     */
    @Override
    protected void loadPage(int pageIndex) {
        ((PurchaseReportProjectPresenter) presenter).loadReportProjects(pageIndex);
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // Any tapped row ends the picker at once, with that row's bean as the result.
        PurReportProjectBean projectBean = (PurReportProjectBean) quickAdapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("bean", projectBean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
