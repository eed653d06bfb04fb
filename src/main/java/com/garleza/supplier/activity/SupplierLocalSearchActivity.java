/*
 * Searches suppliers by keyword and lists the matches page by page. The screen starts with the
 * search panel visible and the list hidden. A search swaps the two, stores the keyword and calls
 * initLoadData, which leads to loadPage and a SupplierMcSearchPresenter query. Tapping a row opens
 * SupplierInfoActivity. The activity is registered with EventBus from setupList until onDestroy,
 * and it reloads whenever a supplier is saved or deleted.
 */
package com.garleza.supplier.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.supplier.R;
import com.garleza.supplier.adapter.SupplierLocalSearchAdapter;
import com.garleza.supplier.bean.SupplierListBean;
import com.garleza.supplier.bean.SupplierSavedEvent;
import com.garleza.supplier.contract.McSupplierContract;
import com.garleza.supplier.presenter.SupplierMcSearchPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.SearchView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupplierLocalSearchActivity extends BaseLoadMoreActivity implements BaseQuickAdapter.OnItemClickListener, McSupplierContract.McSupplierView, SearchView.OnSearchValueListener, SearchView.OnSearchClearListener {

    @BindView(R.id.query)
    SearchView mQuery;

    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    private SupplierLocalSearchAdapter adapter;
    private String supplierType;
    /**
     * Null until the first search. loadPage uses it to decide whether to query at all.
     */
    private String searchKeyword;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setupList() {
        // Registration happens here and unregistration in onDestroy, so save events are received
        // only while this screen exists.
        EventBusUtil.register(this);
        supplierType = getIntent().getStringExtra("supplierType");
        mLlSearch.setVisibility(View.VISIBLE);
        mRecycler.setVisibility(View.GONE);
        mQuery.setHint("搜索供应商");
        mQuery.setOnSearchValueListener(this);
        mQuery.setSearchClearClickListener(this);
    }
    @Override
    public BaseEmptyAdapter getAdapter() {
        adapter = new SupplierLocalSearchAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    protected SupplierMcSearchPresenter newPresenter() {
        return new SupplierMcSearchPresenter();
    }

    /**
     * With no keyword no request is made. For example, a SupplierSavedEvent that arrives before
     * any search calls initLoadData, but that reload does nothing.
     */
    @Override
    protected void loadPage(int page) {
        if (!TextUtils.isEmpty(searchKeyword))
            ((SupplierMcSearchPresenter) presenter).queryMcSupplier(page, searchKeyword);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.supplier_activity_local_search;
    }

    @Override
    public void queryMcSupplierSuccess(SupplierListBean listBean) {

    }

    /**
     * The panel is hidden and the list shown before loading, so results appear in the visible
     * list.
     */
    @Override
    public void onSearchClick(String value) {
        mLlSearch.setVisibility(View.GONE);
        mRecycler.setVisibility(View.VISIBLE);

        searchKeyword = value;
        initLoadData();
    }

    /**
     * Only visibility is switched back. The keyword stays, so a later save event reloads results
     * for the previous keyword.
     */
    @Override
    public void clearClick() {
        mLlSearch.setVisibility(View.VISIBLE);
        mRecycler.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        InputUtils.hideKeyboard(SupplierLocalSearchActivity.this);
        finish();
    }

    public static void startActivity(Context context, String supplierType){
        Intent intent = new Intent(context, SupplierLocalSearchActivity.class);
        intent.putExtra("supplierType", supplierType);
        context.startActivity(intent);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter field rather than the callback parameter. A null item,
        // for example at a position outside the data, is ignored.
        SupplierListBean.SupplierItem item = this.adapter.getItem(position);
        if (item != null) {
            SupplierInfoActivity.startActivity(SupplierLocalSearchActivity.this, item.supplierId);
        }
    }

    /**
     * A save or delete elsewhere changes the results, so the current keyword's list is reloaded
     * from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddSuccess(SupplierSavedEvent event) {
        initLoadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }
}
