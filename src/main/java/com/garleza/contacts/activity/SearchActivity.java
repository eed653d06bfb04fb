/*
 * Contact search screen with two modes: a history panel (mLlSearch holding mRecyclerHistory) and a
 * paged result list from BaseListActivity. A search starts either from the search view's search
 * action or from a tap on a history entry. Both paths set keyword, hide the panel, show the result
 * list and call initLoadData, and loadPage then queries the presenter with keyword.
 * SearchHistoryPresenter also loads the stored history on setup and delivers it through
 * setSearchHistory; it saves and clears history as well.
 */
package com.garleza.contacts.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.contacts.ContactsResources.ContactsIds;
import com.garleza.contacts.ContactsResources.ContactsLayouts;
import com.garleza.contacts.adapter.ContactsPersonAdapter2;
import com.garleza.contacts.adapter.SimpleTextAdapter;
import com.garleza.contacts.contract.SearchHistoryContract;
import com.garleza.contacts.presenter.SearchHistoryPresenter;
import com.garleza.model.bean.OptionBean;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.decoration.DividerItemDecoration;

import java.util.List;

/**
 * @描述 搜索
 */
public class SearchActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, SearchHistoryContract.SearchHistoryView, SearchView.OnSearchClickListener {


    @BindView(ContactsIds.query)
    SearchView mQuery;
    @BindView(ContactsIds.recycler_history)
    RecyclerView mRecyclerHistory;
    @BindView(ContactsIds.ll_search)
    LinearLayout mLlSearch;
    /**
     * Holds the history entries shown in the panel.
     */
    private SimpleTextAdapter historyAdapter;
    private ContactsPersonAdapter2 searchResultAdapter;
    /**
     * Shared by both search paths and by loadPage; it is always set before initLoadData so the new
     * load uses it.
     */
    private String keyword;

    @Override
    protected int getLayoutId() {
        return ContactsLayouts.contacts_activity_search;
    }


    @Override
    protected void setupList() {
        // This divider decorates the result list, not the history list.
        getRecyclerView().addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        historyAdapter = new SimpleTextAdapter();
        ((SearchHistoryPresenter) presenter).loadSearchHistory();
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchActivity.this.mLlSearch.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                // keyword is set before initLoadData so the tapped entry's text is what loadPage
                // searches for.
                keyword = historyAdapter.getItem(position).getName();
                mQuery.setText(keyword);
                initLoadData();

            }
        });
        mRecyclerHistory.setHasFixedSize(true);
        mRecyclerHistory.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerHistory.setAdapter(historyAdapter);
        mQuery.setOnSearchClickListener(this);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // Created lazily so repeated calls return the same adapter; the click listener is
        // reattached on every call.
        if (searchResultAdapter == null) {
            searchResultAdapter = new ContactsPersonAdapter2();
        }
        searchResultAdapter.setOnItemClickListener(this);
        return searchResultAdapter;
    }

    @Override
    protected void loadPage(int page) {
        ((SearchHistoryPresenter) presenter).loadUsersByFlag(page, keyword, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    protected SearchHistoryPresenter createPresenter() {
        return new SearchHistoryPresenter();
    }

    @OnClick(ContactsIds.tv_cancel)
    void cancel() {
        finish();
    }

    @OnClick(ContactsIds.tv_clean)
    void clean() {
        // Empties the visible list at once and asks the presenter to remove the stored history.
        historyAdapter.clearData();
        ((SearchHistoryPresenter) presenter).clearSearchHistory();

    }


    @Override
    public void setSearchHistory(List<OptionBean> historyList) {
        historyAdapter.setNewData(historyList);
    }

    @Override
    public void onSearchClick(View view) {
        // Trimming makes whitespace-only input count as empty: "  " becomes "" and shows the
        // prompt error.
        String key = mQuery.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            showErrorInfo("请输入关键字");
        } else {
            OptionBean historyBean = new OptionBean();
            historyBean.setName(key);
            // Each entry stores the signed-in user's id as its code and a fixed sortOrder of 2.
            historyBean.setCode(UserPrefs.getUserId());
            historyBean.setSortOrder(2);
            // The entry is added to the list before saving, so it shows at once. Duplicates are
            // not checked, so searching the same word twice adds two entries.
            historyAdapter.addData(historyBean);
            ((SearchHistoryPresenter) presenter).saveSearchHistory(historyBean);
            keyword = key;
            ViewUtils.setViewVisibility(mLlSearch, View.GONE);
            ViewUtils.setViewVisibility(refreshLayout, View.VISIBLE);
            initLoadData();

        }
    }
}
