/*
 * Paged list of the company's orders; tapping an entry opens OrderDetailActivity for that order's
 * number. setupList posts this Runnable to the main handler, so initLoadData runs on a later pass
 * of the main loop rather than inside list setup. The base list class then calls loadPage, which
 * asks OrderListPresenter for that page. onDestroy removes the posted callback, so a run that has
 * not started yet cannot begin loading after the screen is gone.
 */
package com.garleza.my.companyapproval.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.bean.PagedResult;
import com.garleza.my.MyResources.MyLayouts;
import com.garleza.my.companyapproval.adapter.OrderTypeAdapter;
import com.garleza.my.companyapproval.bean.OrderSummary;
import com.garleza.my.companyapproval.contract.OrderListContract;
import com.garleza.my.companyapproval.presenter.OrderListPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class OrderListActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, OrderListContract.OrderListView, Runnable {

    private OrderTypeAdapter adapter;

    @Override
    protected OrderListPresenter createPresenter() {
        return new OrderListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return MyLayouts.my_activity_orderlist;
    }

    @Override
    protected void setupList() {
        MainHandler.post(this);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // The adapter is created on first request and the same instance is returned afterwards.
        if (adapter == null) {
            adapter = new OrderTypeAdapter(MyLayouts.my_item_order);
        }
        // The click listener is set again on every call, which is harmless because it is always
        // this activity.
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    protected void loadPage(int page) {
        ((OrderListPresenter) presenter).loadOrders(page);
    }

    @Override
    public void getOrderListSuccess(ResponseBean<PagedResult<OrderSummary>> result) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the typed field rather than the BaseQuickAdapter parameter, so the item comes
        // back as an OrderSummary without a cast.
        OrderSummary orderSummary = this.adapter.getItem(position);
        String sn = orderSummary.sn;
        Intent intent = new Intent(this, OrderDetailActivity.class);
        // The key matches what OrderDetailActivity reads in initViews.
        intent.putExtra(OrderDetailActivity.PARAMS_ORDER_SN, sn);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a still-pending run posted by setupList.
        MainHandler.removeCallbacks(this);
    }

}
