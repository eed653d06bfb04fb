/*
 * Lists contracts for payment or receipt work, with a search by contract name and a "mine" switch,
 * and opens a contract's info screen on tap. getAdapter reads isMyCreated and menuId from the
 * intent, and setupList uses them for the title and the "mine" link. Every reload goes through
 * run, which is posted with a short delay after setup, after a search, or after a request-1 result
 * from the contract screen. loadPage sends the keyword, the mine flag and a 1/0 value from menuId
 * to the presenter.
 */
package com.garleza.compact.paymentcompact.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.compact.R;
import com.garleza.compact.R;
import com.garleza.compact.paymentcompact.adapter.PaymentListAdapter;
import com.garleza.compact.paymentcompact.bean.CompactPaymentListBean;
import com.garleza.compact.paymentcompact.contract.ReceiptContract;
import com.garleza.compact.paymentcompact.presenter.ContractPayListPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

public class CompactPaymentListActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, ReceiptContract.ReceiptView, SearchView.OnSearchValueListener, Runnable {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.query)
    SearchView mSearchView;
    @BindView(R.id.tv_mine)
    TextView mTvMine;
    private String menuName;
    /**
     * Empty until the first search, so the first load is unfiltered. onSearchClick replaces the
     * keyword and then reloads.
     */
    private String searchKeyword = "";
    private boolean isMyCreated;
    private int menuId;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setupList() {
        menuName = getIntent().getStringExtra("menuName");
        mSearchView.setHint("按合同名称搜索");
        mSearchView.setOnSearchValueListener(this);
        // isMyCreated is only set in getAdapter, so the title and link depend on getAdapter having
        // run first. In the "mine" list the title is fixed and the link is hidden.
        mTitleView.setMiddleText(isMyCreated ? "我管理的合同" : menuName);
        mTvMine.setVisibility(isMyCreated ? View.GONE : View.VISIBLE);


        MainHandler.postDelayedShort(this);
    }

    @Override
    public BaseEmptyAdapter<CompactPaymentListBean> getAdapter() {

        isMyCreated = getIntent().getBooleanExtra("isMyCreated", false);
        menuId = getIntent().getIntExtra("menuId", 2040200);

        final BaseEmptyAdapter<CompactPaymentListBean> adapter = new PaymentListAdapter(menuId, isMyCreated);

        adapter.setOnItemClickListener(this);
        return adapter;
    }


    @Override
    protected void loadPage(int i) {
        // A menuId of 2040200 sends 1 and any other menu sends 0; the last argument is always -1.
        if (presenter != null) {
            ((ContractPayListPresenter) presenter).loadContractList(i, searchKeyword, isMyCreated,
                    menuId == 2040200 ? 1 : 0, -1);
        }
    }

    protected ContractPayListPresenter newPresenter() {
        return new ContractPayListPresenter();
    }


    @Override
    public void run() {
        initLoadData();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        final CompactPaymentListBean item = ((PaymentListAdapter) adapter).getItem(i);
        if (item != null) {
            CompactInfoActivity.startActivity(this, item.contractId, menuId, menuName, 1);
        }
    }

    @Override
    public void onSearchClick(String key) {
        searchKeyword = key;
        MainHandler.postDelayedShort(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CompactInfoActivity sets RESULT_OK for request 1 after one of its own child screens
        // reports a change, and that result triggers this reload.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            MainHandler.postDelayedShort(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.compact_activity_contract_list;
    }

    @OnClick(R.id.tv_mine)
    public void mineClick() {
        // Opens a second instance of this screen with isMyCreated true, carrying the menu name and
        // id. In that instance the link is hidden and this branch is skipped.
        if (!isMyCreated) {
            Intent intent = new Intent(this, CompactPaymentListActivity.class);
            intent.putExtra("isMyCreated", true);
            intent.putExtra("menuName", menuName);
            intent.putExtra("menuId", menuId);
            startActivity(intent);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending reload posts so that run cannot fire after the screen is destroyed.
        MainHandler.removeCallbacks(this);
    }
}
