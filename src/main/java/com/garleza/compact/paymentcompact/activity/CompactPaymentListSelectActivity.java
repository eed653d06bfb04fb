/*
 * Shows a paged, searchable list of contracts and returns the one the user taps to the calling
 * activity. setupList reads the contract type and current contract id from the launching intent,
 * sets the title and search hint, and starts the first load. loadPage then asks the
 * ContractPayListPresenter for each page using the current keyword, the type and the intent's
 * projectId. A search replaces the keyword and reloads from the start, and tapping a row finishes
 * with RESULT_OK and the chosen contract's id, name and project.
 */
package com.garleza.compact.paymentcompact.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.compact.R;
import com.garleza.compact.paymentcompact.bean.CompactPaymentListBean;
import com.garleza.compact.paymentcompact.contract.ReceiptContract;
import com.garleza.compact.paymentcompact.presenter.ContractPayListPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

/**
 * 选择合同列表
 */
public class CompactPaymentListSelectActivity extends BaseListActivity
        implements BaseQuickAdapter.OnItemClickListener, ReceiptContract.ReceiptView, SearchView.OnSearchValueListener {

    @BindView(R.id.query)
    SearchView mSearchView;
    @BindView(R.id.tv_mine)
    TextView mTvMine;
    BaseEmptyAdapter<CompactPaymentListBean> mAdapter;

    /**
     * Starts empty so the first load is unfiltered; onSearchClick overwrites it, and every later
     * page request uses the new value.
     */
    private String mSearchKeyword = "";
    private String mContractId;
    private int mCompactType;

    protected MvpPresenter initPresenter() {
        return createPresenter();
    }

    protected ContractPayListPresenter createPresenter() {
        return new ContractPayListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.compact_activity_contract_list;
    }

    @Override
    protected void setupList() {
        TitleView titleView = findViewById(R.id.titleView);
        // COMPACT_TYPE arrives as a string, so a missing or non-numeric extra makes parseInt throw
        // NumberFormatException before any view is set up.
        mCompactType = Integer.parseInt(getIntent().getStringExtra("COMPACT_TYPE"));
        mContractId = getIntent().getStringExtra("ID");
        // Type 0 titles the screen for receipt contracts, 1 for payment contracts and 2 for any
        // contract; any other value keeps the layout's own title.
        switch (mCompactType) {
            case 0:
                titleView.setMiddleText("选择收款合同");
                break;
            case 1:
                titleView.setMiddleText("选择付款合同");
                break;
            case 2:
                titleView.setMiddleText("选择合同");
                break;
            default:
                break;
        }

        mSearchView.setHint("按合同名称搜索");
        mSearchView.setOnSearchValueListener(this);

        // The tv_mine label is hidden on this screen, which leaves the search box as the only way
        // to narrow the list.
        mTvMine.setVisibility(View.GONE);
        initLoadData();

    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        mAdapter = new BaseEmptyAdapter<CompactPaymentListBean>(R.layout.ui_item_select) {
            @Override
            protected void convert(BaseViewHolder helper, CompactPaymentListBean item) {
                helper.setText(R.id.tv_name, item.contractName);
                // marks the currently selected contract
                helper.setVisible(R.id.iv_icon, TextUtils.equals(mContractId, item.contractId));
            }
        };
        mAdapter.setOnItemClickListener(this);
        return mAdapter;
    }

    @Override
    protected void loadPage(int pageNum) {
        // Does nothing when no presenter exists. Otherwise each page request repeats the keyword,
        // the type and the intent's projectId, with false and -1 passed as fixed arguments.
        if (presenter != null) {
            ((ContractPayListPresenter) presenter).loadContractList(pageNum, mSearchKeyword, false, mCompactType, -1, getIntent().getStringExtra("projectId"));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's data, so the bean is the contract in the tapped row,
        // and its fields become the result extras.
        CompactPaymentListBean bean = mAdapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("ID", bean.contractId);
        intent.putExtra("NAME", bean.contractName);
        intent.putExtra("projectId", bean.projectId);
        intent.putExtra("projectName", bean.projectName);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSearchClick(String keyword) {
        mSearchKeyword = keyword;
        initLoadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
