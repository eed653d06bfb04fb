/*
 * Searches the datum catalog of one project by name, within one catalog when a catalogId is given.
 * setupList reads the project and catalog extras and asks CatalogSearchPresenter for stored
 * history of type 4, which returns through initSearchHistory and fills the history list.
 * Submitting a keyword or tapping a history entry hides the history panel and reloads results page
 * by page with loadCatalogsByName; clearing the box empties the results and shows the panel again.
 * A tapped result opens a file detail page or, for a folder, a nested file list. Every history
 * call passes 4, so loading, saving and clearing all act on the same history.
 */
package com.garleza.datum.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.adapter.SearchHistoryAdapter;
import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.datum.R;
import com.garleza.datum.adapter.FileListAdapter;
import com.garleza.datum.bean.DatumCatalogBean;
import com.garleza.datum.catalog.CatalogSearchPresenter;
import com.garleza.datum.contract.SelectableContract;
import com.garleza.model.bean.OptionBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.StatusBarUtils;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.decoration.DividerItemDecoration;

import java.util.Collection;
import java.util.List;

/**
 * 功能：资料库列表搜索
 */
public class DatumSearchActivity extends BaseLoadMoreActivity implements BaseQuickAdapter.OnItemClickListener
        , SelectableContract.View2, SearchView.OnSearchValueListener, SearchView.OnSearchClearListener {
    /**
     * History panel: hidden when a search runs and shown again by clearClick.
     */
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.query)
    SearchView mQuery;
    @BindView(R.id.recycler_history)
    RecyclerView mRecyclerHistory;
    /**
     * Created only on the first initSearchHistory, so it stays null until history has been
     * delivered.
     */
    private SearchHistoryAdapter historyAdapter;
    private FileListAdapter searchAdapter;
    /**
     * Set by onSearchClick or by a history tap before initLoadData, and read by loadPage for every
     * page.
     */
    private String keyword;//查询关键字
    /**
     * Passed unchanged to loadCatalogsByName to narrow the search; it is null when the caller gave
     * no catalog.
     */
    private String catalogId;
    private String projectId;//项目id
    private String projectName;//项目名称

    @Override
    protected MvpPresenter createPresenter() {
        return createSearchPresenter();
    }

    @Override
    protected void setupList() {
        StatusBarUtils.setStatusBarLightMode(this, false);
        Intent intent = getIntent();
        projectId = intent.getStringExtra("projectId");
        catalogId = intent.getStringExtra("catalogId");
        projectName = intent.getStringExtra("projectName");
        // Registers this activity so that submitting runs onSearchClick and the clear button runs
        // clearClick.
        mQuery.setOnSearchValueListener(this);
        mQuery.setSearchClearClickListener(this);
        ((CatalogSearchPresenter) presenter).loadSearchHistory(4);
    }

    private void setupHistoryList() {
        // The guard keeps repeated history deliveries from adding a second divider decoration or
        // resetting the layout manager.
        if (historyAdapter == null) {
            historyAdapter = new SearchHistoryAdapter();
            mRecyclerHistory.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
            mRecyclerHistory.setHasFixedSize(true);
            mRecyclerHistory.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerHistory.setAdapter(historyAdapter);
            historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                    ViewUtils.setViewVisibility(mLlSearch, View.GONE);
                    // The tapped entry's name becomes the keyword and is written into the search
                    // box, so the box and the results show the same query.
                    keyword = ((OptionBean) baseAdapter.getItem(position)).getName();
                    mQuery.setText(keyword);
                    initLoadData();
                }
            });
        }
    }

    /**
     * Static entry point; the extra keys here must match those read in setupList.
     */
    public static final void startActivity(Activity context, String projectId, String catalogId, String projectName) {
        Intent intent = new Intent(context, DatumSearchActivity.class);
        intent.putExtra("projectId", projectId);
        // catalogId is put only when non-empty, so setupList reads null for an absent or empty id.
        if (!TextUtils.isEmpty(catalogId)) {
            intent.putExtra("catalogId", catalogId);
        }
        intent.putExtra("projectName", projectName);
        context.startActivity(intent);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // Kept in a field so that clearClick can empty the results.
        searchAdapter = new FileListAdapter(true);
        searchAdapter.setOnItemClickListener(this);
        return searchAdapter;
    }

    /**
     * All three scope values are sent with each page, so a later page never mixes in a different
     * keyword or catalog.
     */
    @Override
    protected void loadPage(int pageNum) {
        ((CatalogSearchPresenter) presenter).loadCatalogsByName(pageNum, keyword, catalogId, projectId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.datum_activity_search;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // A catalogType of 1 means a file; any other value is handled as a folder.
        DatumCatalogBean bean = (DatumCatalogBean) baseAdapter.getData().get(position);
        if (bean.catalogType == 1) {//文件
            DatumFileDetailActivity.start(this, bean.catalogId, bean.catalogName, bean.useState, 4);
        } else {//文件夹
            // The folder list opens with this page's projectId and projectName and the tapped
            // folder's catalogId.
            DatumFileListActivity.startActivity(this, projectId, bean.catalogId, projectName, true, -1);
        }
    }

    protected CatalogSearchPresenter createSearchPresenter() {
        return new CatalogSearchPresenter();
    }

    @OnClick(R.id.tv_cancel)
    void cancel(View view) {
        onBackPressed();
    }

    @OnClick(R.id.tv_clean)
    void clean() {
        // Empties the visible history first, then asks the presenter to delete the stored type-4
        // history.
        historyAdapter.clearData();
        ((CatalogSearchPresenter) presenter).clearSearchHistory(4);
    }

    @Override
    public void onSearchClick(String s) {
        // Empty or null input only shows an error; the keyword and the previous results stay as
        // they were.
        if (TextUtils.isEmpty(s))
            showErrorInfo("请输入关键字");
        else {
            this.keyword = s;
            // Hides the history panel, stores the keyword in history, then reloads from the first
            // page.
            ViewUtils.setViewVisibility(mLlSearch, View.GONE);
            ((CatalogSearchPresenter) presenter).saveSearchHistory(s, 4);
            initLoadData();
        }
    }

    @Override
    public void refresh(List list, boolean isRefresh) {
        // The results list is made visible before delegating, because clearClick hides it.
        ViewUtils.setViewVisibility(getRecyclerView(), View.VISIBLE);
        super.refresh(list, isRefresh);
    }

    @Override
    public void initSearchHistory(List<OptionBean> list) {
        setupHistoryList();
        // Replaces all history entries rather than appending, so repeated loads do not duplicate
        // rows.
        historyAdapter.replaceData((Collection) list);
    }

    @Override
    public void addHistoryRecord(OptionBean optionBean) {
        // Appends one entry to the list that is already shown.
        historyAdapter.addData(optionBean);
    }


    @Override
    public void clearClick() {
        // Reverses a search: the results are emptied and hidden, and the history panel returns.
        searchAdapter.clearData();
        ViewUtils.setViewVisibility(getRecyclerView(), View.GONE);
        ViewUtils.setViewVisibility(mLlSearch, View.VISIBLE);
    }
}
