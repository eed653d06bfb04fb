/*
 * Lists contracts available for payment, with a keyword search, and opens a contract's info screen
 * when a row is tapped. Loads are triggered by posting the activity itself as a Runnable through
 * MainHandler, and run calls initLoadData. The setup, a search and a successful return from the
 * info screen all post it, and onDestroy removes any pending post. The same class serves a second
 * mode, started from mineClick with an extra. That extra changes the title, hides the mine button
 * and is passed to the presenter on every page load.
 */
package com.garleza.contractpayment.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.contractpayment.adapter.ContractPaymentListAdapter;
import com.garleza.contractpayment.contract.SimpleViewContract;
import com.garleza.contractpayment.model.bean.ContractPaymentListBean;
import com.garleza.contractpayment.presenter.ContractPaymentListPresenter;
import com.garleza.finance.R;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

public class ContractPaymentListActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, SimpleViewContract.SimpleView, SearchView.OnSearchValueListener, Runnable {

    @BindView(R.id.query)
    SearchView mSearchView;
    @BindView(R.id.tv_mine)
    TextView mTvMine;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    //菜单名称
    private String menuName;
    private boolean isMyCreated;
    /**
     * Starts empty, so the first load is unfiltered. Each search replaces it, and later pages keep
     * using it.
     */
    private String keyword = "";

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected ContractPaymentListPresenter newPresenter() {
        return new ContractPaymentListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.finance_activity_contract_list;
    }

    @Override
    protected void setupList() {
        Intent intent = getIntent();
        menuName = intent.getStringExtra("menuName");
        mSearchView.setHint(R.string.finance_search_contract_name);
        mSearchView.setOnSearchValueListener(this);
        // isMyCreated is only assigned in getAdapter, so this title and the visibility below
        // depend on getAdapter having run first.
        mTitleView.setMiddleText(isMyCreated ? "我管理的合同" : "合同付款");
        mTvMine.setVisibility(isMyCreated ? View.GONE : View.VISIBLE);
        MainHandler.postDelayedShort(this);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        isMyCreated = getIntent().getBooleanExtra("isMyCreated", false);
        BaseEmptyAdapter<ContractPaymentListBean> adapter = new ContractPaymentListAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        // No page is requested while presenter is null.
        if (null != presenter)
            ((ContractPaymentListPresenter) presenter).loadContractList(page, keyword, isMyCreated);
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContractPaymentListBean item = ((ContractPaymentListAdapter) adapter).getItem(position);
        if (item != null) {
            ContractInfoActivity.startActivity(this, item.contractId, menuName, 1);
        }
    }

    @Override
    public void onSearchClick(String keyword) {
        this.keyword = keyword;
        // A search stores the keyword and posts a reload instead of loading directly.
        MainHandler.postDelayedShort(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike ContractInfoActivity, this check does not require a non-null data intent.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            MainHandler.postDelayedShort(this);
        }
    }

    @OnClick(R.id.tv_mine)
    public void mineClick() {
        // In the second mode the button is hidden, and this check also stops it from opening yet
        // another copy.
        if (!isMyCreated) {
            Intent intent = new Intent(ContractPaymentListActivity.this, ContractPaymentListActivity.class);
            intent.putExtra("isMyCreated", true);
            intent.putExtra("menuName", menuName);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending post so run cannot start a load after the screen is destroyed.
        MainHandler.removeCallbacks(this);
    }
}
