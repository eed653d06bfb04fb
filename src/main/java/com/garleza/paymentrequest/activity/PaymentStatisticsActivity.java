/*
 * Shows a paged, searchable statistics list of payment or receipt requests, chosen by the menuId
 * extra. Each page is requested from the presenter with the search keyword and a type code (1 for
 * payment, 2 for receipt), and the statistics adapter draws the rows. Tapping a row opens the
 * detail screen with request code 1; a RESULT_OK return for that code reloads the list.
 */
package com.garleza.paymentrequest.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.paymentrequest.adapter.ReimburseStatisticsAdapter;
import com.garleza.paymentrequest.contract.ListContract;
import com.garleza.paymentrequest.model.bean.PaymentListItem;
import com.garleza.paymentrequest.presenter.PaymentListPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.workflow.util.ActivityLauncher;

public class PaymentStatisticsActivity extends BaseSearchListActivity implements BaseQuickAdapter.OnItemClickListener, ListContract.ListView2, Runnable {

    protected PaymentListPresenter createStatisticsPresenter() {
        return new PaymentListPresenter();
    }

    @Override
    protected MvpPresenter createPresenter() {
        return createStatisticsPresenter();
    }

    private ReimburseStatisticsAdapter adapter;

    @Override
    public BaseEmptyAdapter getAdapter() {
        adapter = new ReimburseStatisticsAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    private int menuId;
    private boolean isPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        menuId = getIntent().getIntExtra("menuId", 2040300);
        // Set before super.onCreate so that the mode is already known to any base setup that runs
        // inside it.
        isPayment = menuId == 2040300;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupList() {
        super.setupList();
        String label = isPayment ? "付款" : "收款";
        titleView.setMiddleText(String.format("%s统计", label));
        searchView.setHint(String.format("根据%s标题查询", label));
    }

    @Override
    protected void loadPage(int pageNum) {
        if (presenter != null) {
            ((PaymentListPresenter) presenter).loadPayList(pageNum, keyword, isPayment ? 1 : 2);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PaymentListItem paymentListItem= (PaymentListItem)adapter.getItem(position);
        // menuId is passed through so that the detail screen opens in the same payment or receipt
        // mode.
        ActivityLauncher.startDetail(this, PaymentDetailActivity.class, paymentListItem.applyPayId, menuId, true, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1, the one used by onItemClick, trigger a reload.
        if (RESULT_OK == resultCode && 1 == requestCode) {
            initLoadData();
        }
    }
}
