/*
 * Paged list of the process steps of one plan, opened from the plan order screen with a
 * "purchaseId" extra. The base list class takes its adapter from getAdapter and calls loadPage for
 * each page, which the presenter fetches by purchaseId. Tapping a row opens
 * PurPlanningProcessInfoActivity with that row's purchase id, process id and type.
 */
package com.garleza.purchase.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.purchase.adapter.PlanningProcessAdapter;
import com.garleza.purchase.bean.PurProcessBean;
import com.garleza.purchase.contract.SearchContract;
import com.garleza.purchase.presenter.PurchaseSummaryPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 采购计划 的过程信息
 */
public class PurPlanningProcessListActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, SearchContract.SearchView2 {
    private String purchaseId;
    private PlanningProcessAdapter adapter;

    @Override
    protected MvpPresenter createPresenter() {
        return createSummaryPresenter();
    }

    @Override
    protected void setupList() {
        // purchaseId must be read before initLoadData starts loading, because loadPage passes it
        // to the presenter.
        purchaseId = getIntent().getStringExtra("purchaseId");
        titleView.setMiddleText("计划过程");
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // The adapter is also kept in a field so onItemClick can read a typed item without a cast.
        adapter = new PlanningProcessAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int pageIndex) {
        ((PurchaseSummaryPresenter) presenter).loadSummary(purchaseId, pageIndex);
    }

    protected PurchaseSummaryPresenter createSummaryPresenter() {
        return new PurchaseSummaryPresenter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        PurProcessBean item = adapter.getItem(position);
        PurPlanningProcessInfoActivity.startActivity(this, item.purchaseId, item.processId, item.processType);
    }
}
