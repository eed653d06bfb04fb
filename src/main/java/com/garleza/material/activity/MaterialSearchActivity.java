/*
 * Searches stock items by name within the current user's company and keeps a list of past
 * searches. setupList puts companyId into the shared searchParams, asks SearchHistoryPresenter for
 * saved history and wires the history list and search box. A search, typed or picked from history,
 * sets stocklName, hides the ll_search panel, shows the results list and calls initLoadData; that
 * leads to loadPage, which sends searchParams with the page index. Tapping a result opens
 * MaterialTakeActivity for that item.
 */
package com.garleza.material.activity;

import android.content.Intent;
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
import com.garleza.material.R;
import com.garleza.material.adapter.MaterialHistoryAdapter;
import com.garleza.material.adapter.MaterialSearchAdapter;
import com.garleza.material.bean.StockDeviceBean;
import com.garleza.material.bean.StockNameBean;
import com.garleza.material.contract.SearchHistoryContract;
import com.garleza.material.presenter.SearchHistoryPresenter;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.OptionBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.decoration.DividerItemDecoration;

import java.util.List;

public class MaterialSearchActivity extends BaseListActivity
        implements BaseQuickAdapter.OnItemClickListener,
        SearchHistoryContract.SearchHistoryView,
        SearchView.OnSearchValueListener {

    @BindView(R.id.query)
    SearchView mQuery;
    @BindView(R.id.recycler_history)
    RecyclerView mRecyclerHistory;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;

    private MaterialSearchAdapter resultAdapter;
    MaterialHistoryAdapter historyAdapter;
    /**
     * One params object is reused for every search. companyId is set once in setupList, and only
     * stocklName changes per search.
     */
    StockNameBean searchParams = new StockNameBean();

    @Override
    protected MvpPresenter createPresenter() {
        return createSearchPresenter();
    }

    @Override
    protected void setupList() {
        // Divider lines between result rows in the vertical results list.
        getRecyclerView().addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // Read once here; later searches reuse this companyId and only replace stocklName.
        searchParams.companyId = CurrentUser.getInstance().getCurrentUser().getCompanyId();
        // The history adapter exists before the history load is requested, so setSearchHistory has
        // an adapter to fill when the result arrives.
        historyAdapter = new MaterialHistoryAdapter();
        ((SearchHistoryPresenter) presenter).loadSearchHistory();

        //点击历史记录直接搜索
        historyAdapter.setOnItemClickListener(SearchItemClickListener.create(this));
        mRecyclerHistory.setHasFixedSize(true);
        mRecyclerHistory.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerHistory.setAdapter(historyAdapter);
        // Search submissions from the box arrive in onSearchClick.
        mQuery.setOnSearchValueListener(this);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // The adapter is built on the first call and reused, while the click listener is set on
        // every call.
        if (resultAdapter == null) {
            resultAdapter = new MaterialSearchAdapter();
        }
        resultAdapter.setOnItemClickListener(this);
        return resultAdapter;
    }

    /**
     * Because searchParams is shared, each page request carries whatever stocklName the last
     * search set.
     */
    @Override
    protected void loadPage(int pageIndex) {
        ((SearchHistoryPresenter) presenter).loadHistoryPage(pageIndex, searchParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.material_activity_search;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The extra "type" is 2 when deviceNum is -1 and 1 otherwise, for example deviceNum 5
        // gives 1; MaterialTakeActivity reads it as applyType and "ID" as materialId.
        StockDeviceBean deviceBean = resultAdapter.getData().get(position);
        Intent intent = new Intent(this, MaterialTakeActivity.class);
        intent.putExtra("orgName", deviceBean.stocklName);
        intent.putExtra("type", deviceBean.deviceNum == -1 ? 2 : 1);
        intent.putExtra("ID", deviceBean.stockActualityId);
        startActivity(intent);
    }

    protected SearchHistoryPresenter createSearchPresenter() {
        return new SearchHistoryPresenter();
    }

    @OnClick(R.id.tv_cancel)
    void cancel() {
        finish();
    }

    @OnClick(R.id.tv_clean)
    void clean() {
        // Clears both the shown history and the saved history through the presenter.
        historyAdapter.clearData();
        ((SearchHistoryPresenter) presenter).clearSearchHistory();
    }

    @Override
    public void setSearchHistory(List<OptionBean> searchHistories) {
        historyAdapter.setNewData(searchHistories);
    }

    @Override
    public void onSearchClick(String value) {
        // Reads the box text itself rather than value, trimmed, so input of only spaces counts as
        // empty and stops here with an error.
        String text = mQuery.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            showErrorInfo("请输入关键字");
            return;
        }
        OptionBean optionBean = new OptionBean();
        optionBean.setName(text);
        // The entry is tagged with the current user id as its code, shown at once in the history
        // list and saved before the search runs.
        optionBean.setCode(CurrentUser.getInstance().getCurrentUser().getUserId());
        historyAdapter.addHistory(optionBean);
        ((SearchHistoryPresenter) presenter).saveSearchHistory(optionBean);
        searchParams.stocklName = text;
        // The results list replaces the history panel once a search starts.
        if (mLlSearch.getVisibility() == View.VISIBLE) {
            mLlSearch.setVisibility(View.GONE);
        }
        getRecyclerView().setVisibility(View.VISIBLE);
        initLoadData();
    }

    /**
     * Same path as a typed search, but without the empty check or saving a new history entry; the
     * chosen name is also written back into the search box.
     */
    void onHistoryClick(BaseQuickAdapter adapter, View view, int position) {
        mLlSearch.setVisibility(View.GONE);
        getRecyclerView().setVisibility(View.VISIBLE);
        searchParams.stocklName = historyAdapter.getData().get(position).getName();
        mQuery.setText(historyAdapter.getData().get(position).getName());
        initLoadData();
    }
}
