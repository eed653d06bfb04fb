/*
 * Shows a paged, keyword-searchable list of contracts and opens the settlement flow for the one
 * tapped. The arguments written by newInstance are read back in initAdapter and kept in fields.
 * Each page load then passes the page number, the current keyword, the ownership flag and the
 * search type to ContractPayListPresenter. A submitted search or a tap on the error view stores or
 * keeps the keyword and restarts loading.
 */
package com.garleza.compact.clearcompact.dialog;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.dialog.BaseLoadMoreDialog;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.compact.R;
import com.garleza.compact.clearcompact.activity.CompactClearInfoActivity;
import com.garleza.compact.clearcompact.adapter.ClearPaymentAdapter;
import com.garleza.compact.paymentcompact.bean.CompactPaymentListBean;
import com.garleza.compact.paymentcompact.contract.ReceiptContract;
import com.garleza.compact.paymentcompact.presenter.ContractPayListPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.SearchView;

/**
 * @desc 合同搜索
 */
public class CompactClearSearchListDialog extends BaseLoadMoreDialog implements BaseQuickAdapter.OnItemClickListener
        , ReceiptContract.ReceiptView, SearchView.OnSearchValueListener, BaseEmptyAdapter.OnErrorClickListener {
    @BindView(R.id.query)
    SearchView mSearchView;
    /**
     * Set only from the "isMyManage" and "type" arguments; with no arguments these keep false and
     * 0.
     */
    private boolean isMyManage;
    private String menuName;
    /**
     * Starts empty, so loads made before any search send an empty keyword rather than null.
     */
    private String searchKeyword = "";
    private int searchType;


    @Override
    protected int getLayoutId() {
        return R.layout.compact_dialog_clear_search_list;
    }

    @Override
    protected MvpPresenter createPresenter() {
        // Goes through newPresenter so a subclass can supply a different presenter; loadData casts
        // it to ContractPayListPresenter, so any replacement must be one.
        return newPresenter();
    }

    @Override
    protected void initAdapter() {
        Bundle bundle = getArguments();
        // Without arguments the search view gets neither its hint nor its listener, so typing a
        // search never reloads the list.
        if (bundle != null) {
            isMyManage = bundle.getBoolean("isMyManage", false);
            menuName = bundle.getString("menuName");
            // Key "type" must match the one written in newInstance; a missing value falls back to
            // 0.
            searchType = bundle.getInt("type",0);
            mSearchView.setHint("按合同名称搜索");
            mSearchView.setOnSearchValueListener(this);
        }
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        // ClearPaymentAdapter is the concrete type that onItemClick casts back to, so both must
        // change together.
        BaseEmptyAdapter<CompactPaymentListBean> adapter = new ClearPaymentAdapter();
        adapter.setErrorClickListener(this);
        return adapter;
    }

    //加载合同列表
    @Override
    protected void loadData(int page) {
        // A null presenter skips the request silently, leaving the list as it was.
        if (presenter != null) {
            ((ContractPayListPresenter) presenter).
                    loadContractList(page, searchKeyword, isMyManage, searchType,-1);
        }
    }


    protected ContractPayListPresenter newPresenter() {
        return new ContractPayListPresenter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem can return null for a position outside the data, which the check below guards
        // against.
        CompactPaymentListBean bean = ((ClearPaymentAdapter) adapter).getItem(position);
        if (bean != null) {
            //跳转结算流程
            CompactClearInfoActivity.startActivity(activity, bean.contractId, menuName, 1);
        }
    }

    /**
     * The bundle keys here must stay identical to those read in initAdapter, or the dialog
     * silently falls back to defaults.
     */
    public static final CompactClearSearchListDialog newInstance(boolean isMyManage, String menuName, int searchType) {
        CompactClearSearchListDialog dialog = new CompactClearSearchListDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMyManage", isMyManage);
        bundle.putString("menuName", menuName);
        bundle.putInt("type",searchType);
        dialog.setArguments(bundle);
        return dialog;
    }

    @OnClick(R.id.tv_cancel)
    void cancelClick(View v) {
        InputUtils.showKeyboard(v);
        dismiss();
    }

    @Override
    public void onSearchClick(String searchKeyword) {
        // Kept in the field so later pages requested by loadData reuse the same keyword.
        this.searchKeyword = searchKeyword;
        initLoadData();
    }


    @Override
    public void onErrorClick(int viewType) {
        // Tapping the error view reloads from the first page.
        initLoadData();
    }
}
