/*
 * A search screen for items. A history panel lists earlier queries; a search from the box or from
 * a history entry hides the panel, shows the paged result list and loads results through
 * ChattelListPresenter. The shared searchParams request carries the company id and a fixed
 * warehoseState of 1, both set in setupList, plus the chattelName of the latest query. Each typed
 * query is added to the history list and saved through the presenter. Tapping a result opens
 * TakeIdleEquipmentActivity for that item.
 */
package com.garleza.chattelmanager.activity;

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
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.adapter.ChattelSearchAdapter;
import com.garleza.chattelmanager.adapter.SearchHistoryAdapter;
import com.garleza.chattelmanager.bean.ChattelCounter;
import com.garleza.chattelmanager.bean.ChattelListBean;
import com.garleza.chattelmanager.contract.ChattelSearchContract;
import com.garleza.chattelmanager.presenter.ChattelListPresenter;
import com.garleza.chattelmanager.request.ChattelSaveRequest;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.OptionBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.decoration.DividerItemDecoration;

import java.util.List;

/**
 * 搜索物品页面
 *
 */
public class SearchActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener,
        ChattelSearchContract.ChattelSearchView, SearchView.OnSearchValueListener{


    /**
     * The history panel (mLlSearch) and the result list (refreshLayout) are toggled so that only
     * one is visible.
     */
    @BindView(ChattelResources.id.query)
    SearchView mQuery;
    @BindView(ChattelResources.id.recycler_history)
    RecyclerView mRecyclerHistory;
    @BindView(ChattelResources.id.ll_search)
    LinearLayout mLlSearch;

    SearchHistoryAdapter historyAdapter;
    private ChattelSearchAdapter resultAdapter;

    /**
     * One request object is reused for every load; only chattelName changes between searches, so
     * it is changed in place rather than rebuilt.
     */
    ChattelSaveRequest searchParams = new ChattelSaveRequest();

    @Override
    protected MvpPresenter createPresenter() {
        return createSearchPresenter();
    }

    @Override
    protected void setupList() {
        getRecyclerView().addItemDecoration(new DividerItemDecoration(this, 1));
        // The company and state filters are set once here, before any search can start a load.
        searchParams.companyId = CurrentUser.getInstance().getCurrentUser().getCompanyId();
        searchParams.warehoseState = 1;
        // The history adapter is created before loadSearchHistory, whose result arrives in
        // setSearchHistory and is handed to this adapter.
        historyAdapter = new SearchHistoryAdapter();
        ((ChattelListPresenter) presenter).loadSearchHistory();
        // a tapped history entry is searched again
        historyAdapter.setOnItemClickListener(SearchItemClickListener.create(this));
        mRecyclerHistory.setHasFixedSize(true);
        mRecyclerHistory.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerHistory.setAdapter(historyAdapter);

        mQuery.setOnSearchValueListener(this);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // Reused if it already exists, so repeated getAdapter calls return the same instance with
        // the listener set again.
        if (resultAdapter == null) {
            resultAdapter = new ChattelSearchAdapter();
        }
        resultAdapter.setOnItemClickListener(this);
        return resultAdapter;
    }

    @Override
    protected void loadPage(int pageIndex) {
        ((ChattelListPresenter) presenter).loadChattelList(pageIndex, searchParams);
    }

    @Override
    protected int getLayoutId() {
        return ChattelResources.layout.chattel_activity_search;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The static ChattelCounter.count is written before TakeIdleEquipmentActivity starts, so
        // it holds the mold of the last tapped result.
        ChattelListBean chattelListBean = resultAdapter.getData().get(position);
        ChattelCounter.count = chattelListBean.mold;
        TakeIdleEquipmentActivity.startActivity(this, chattelListBean.actualityId);
    }

    protected ChattelListPresenter createSearchPresenter() {
        return new ChattelListPresenter();
    }

    /**
     * Runs a history entry again: its name becomes both the text shown in the box and the
     * chattelName filter. Unlike onSearchClick, it does not add a history record.
     */
    final void onSearchItemClick(BaseQuickAdapter adapter, View view, int position) {
        mLlSearch.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        searchParams.chattelName = historyAdapter.getData().get(position).getName();
        mQuery.setText(historyAdapter.getData().get(position).getName());
        initLoadData();
    }

    @OnClick(ChattelResources.id.tv_cancel)
    void cancel() {
        finish();
    }

    @OnClick(ChattelResources.id.tv_clean)
    void clean() {
        // Empties the shown list right away, then asks the presenter to delete the stored history.
        historyAdapter.clearData();
        ((ChattelListPresenter) presenter).clearSearchHistory();
    }

    @Override
    public void setSearchHistory(List<OptionBean> options) {
        historyAdapter.setNewData(options);
    }

    @Override
    public void onSearchClick(String inputString){

        // The argument is not used; the query is read from the box and trimmed, so input of only
        // spaces counts as empty and shows an error without searching.
        String query = mQuery.getText().toString().trim();
        if (TextUtils.isEmpty(query)) {
            showErrorInfo("请输入关键字");
        } else {
            OptionBean option = new OptionBean();
            option.setName(query);
            // Each history record stores the current user id as its code and a sort order of 1.
            option.setCode(CurrentUser.getInstance().getCurrentUser().getUserId());
            option.setSortOrder(1);
            historyAdapter.addData(option);
            ((ChattelListPresenter) presenter).saveSearchHistory(option);
            searchParams.chattelName = query;
            if (mLlSearch.getVisibility() == View.VISIBLE) {
                mLlSearch.setVisibility(View.GONE);
            }
            refreshLayout.setVisibility(View.VISIBLE);
            initLoadData();
        }


    }
}
