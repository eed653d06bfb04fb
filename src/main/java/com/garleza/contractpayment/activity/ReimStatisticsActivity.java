/*
 * Lists reimbursement statistics in a searchable, paged list. Each page request passes the page
 * index and the current search keyword to the statistics presenter. Tapping a row opens
 * ReimDetailActivity for that row's expensePayId with request code 1024. When that screen returns
 * RESULT_OK with data, the list is loaded again from the start.
 */
package com.garleza.contractpayment.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.finance.AppResources;
import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.contractpayment.reimburse2.ReimburseStatisticsAdapter;
import com.garleza.contractpayment.model.bean.ExpensePayItemBean;
import com.garleza.contractpayment.presenter.ReimStatisticsPresenter;
import com.garleza.contractpayment.reimburse.ReimBaseContract;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.workflow.util.ActivityLauncher;

public class ReimStatisticsActivity extends BaseSearchListActivity implements
        BaseQuickAdapter.OnItemClickListener, ReimBaseContract.ReimBaseView ,Runnable{

    private ReimburseStatisticsAdapter adapter;

    @Override
    protected MvpPresenter createPresenter() {
        return createStatisticsPresenter();
    }

    @Override
    protected void setupList() {
        super.setupList();
        searchView.setHint(AppResources.Strings.finance_follow_reimbursement_title);
        titleView.setMiddleTextRes(AppResources.Strings.finance_reimburse_statistics);
    }

    /**
     * Subclasses can override this to supply a different statistics presenter.
     */
    protected ReimStatisticsPresenter createStatisticsPresenter() {
        return new ReimStatisticsPresenter();
    }

    /**
     * A new adapter is made on each call, and the field keeps it so that onItemClick can look up
     * the tapped row.
     */
    @Override
    public BaseEmptyAdapter getAdapter() {
        adapter = new ReimburseStatisticsAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int pageIndex) {
        ((ReimStatisticsPresenter) presenter).loadExpensePayList(pageIndex, keyword);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The request code 1024 must match the check in onActivityResult for the list to refresh
        // after the detail screen closes.
        ActivityLauncher.startDetail(this, ReimDetailActivity.class, this.adapter.getItem(position).expensePayId, 2040100, true, 1024);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold, so a cancelled result or one without an intent leaves
        // the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 1024
                && null != data) {
            initLoadData();
        }
    }
}
