/*
 * Search history screen for the store. It loads saved entries into a list, and it saves a
 * submitted non-empty keyword before opening StoreSearchCategoryFragment in search mode. The
 * level, typeCode and typeName for that page come from the host activity's intent, and skipType
 * starts at 0. Tapping a history row submits the row's name through the same path.
 */
package com.garleza.store.search.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.adapter.SearchHistoryAdapter;
import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.mvp.SearchHistoryContract;
import com.garleza.base.presenter.SearchHistoryPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.OptionBean;
import com.garleza.store.R;
import com.garleza.store.R;
import com.garleza.ui.views.SearchView;

import java.util.List;

/**
 * 类型搜索
 */
public class StoreSearchHistoryFragment extends BaseMvpFragment<SearchHistoryPresenter>
        implements BaseQuickAdapter.OnItemClickListener, SearchHistoryContract.SearchHistoryView,
        SearchView.OnSearchValueListener {

    @BindView(R.id.query)
    SearchView mQuery;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    private SearchHistoryAdapter adapter;

    @Override
    protected SearchHistoryPresenter createPresenter() {
        return new SearchHistoryPresenter<>();
    }

    @Override
    protected void initViews() {
        adapter = new SearchHistoryAdapter();
        ViewUtils.initLinearRecyclerView(mRecycler);
        mRecycler.setAdapter(adapter);
        mQuery.setOnSearchValueListener(this);
        mQuery.setHint(activity.getIntent().getStringExtra("searchHint"));
        // The same value 5 is passed to load, save and clear, so all three work on the same
        // history set.
        presenter.loadSearchHistory(5);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_fragment_search_history;
    }

    @Override
    public void initSearchHistory(List<OptionBean> list) {
        adapter.setNewData(list);
    }

    /**
     * New records are inserted at position 0, so the newest one appears at the top.
     */
    @Override
    public void addHistoryRecord(OptionBean bean) {
        adapter.addData(0, bean);
    }

    @OnClick(R.id.tv_cancel)
    void cancelClick() {
        activity.onBackPressed();
    }


    @OnClick(R.id.tv_clean)
    void cleanClick() {
        // The presenter clears the stored history and the adapter is emptied locally, so the list
        // clears without waiting for a reload.
        presenter.clearSearchHistory(5);
        adapter.clearData();
    }

    @Override
    public void onSearchClick(String keyword) {
        // Empty keywords are ignored: nothing is saved and no page opens.
        if (!TextUtils.isEmpty(keyword)) {
            presenter.saveSearchHistory(keyword, 5);
            Intent intent = activity.getIntent();
            activity.startFragment(StoreSearchCategoryFragment.newInstance(intent.getIntExtra("level", 0),
                    intent.getStringExtra("typeCode"), keyword, intent.getStringExtra("typeName"), 0, true));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        onSearchClick(adapter.getItem(i).getName());
    }
}
