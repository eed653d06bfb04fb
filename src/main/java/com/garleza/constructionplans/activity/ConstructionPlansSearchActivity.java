/*
 * Searches the files and folders of one project, optionally under one folder, and keeps a search
 * history. On setup it reads the project and folder from the intent and asks CadSearchPresenter
 * for the stored history, which arrives through initSearchHistory into a list built on first use.
 * Typing a keyword or tapping a history entry hides the history panel, stores the keyword and
 * starts a paged load; loadPage sends keyword, folder and project to the presenter. Results arrive
 * through refresh, which reveals the result list, and clearing the search box brings the history
 * panel back.
 */
package com.garleza.constructionplans.activity;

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
import com.garleza.constructionplans.CadFileOpener;
import com.garleza.constructionplans.ConstructionPlansResources;
import com.garleza.constructionplans.adapter.CatalogAdapter;
import com.garleza.constructionplans.bean.CatalogFile;
import com.garleza.constructionplans.contract.CadSearchContract;
import com.garleza.constructionplans.presenter.CadSearchPresenter;
import com.garleza.model.bean.OptionBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.StatusBarUtils;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.decoration.DividerItemDecoration;

import java.util.Collection;
import java.util.List;

/**
 * Cad文件搜索
 */
public class ConstructionPlansSearchActivity extends BaseLoadMoreActivity
        implements BaseQuickAdapter.OnItemClickListener,
        CadSearchContract.View2 , SearchView.OnSearchValueListener, SearchView.OnSearchClearListener{

    @BindView(ConstructionPlansResources.id.query)
    SearchView mQuery;
    @BindView(ConstructionPlansResources.id.recycler_history)
    RecyclerView mRecyclerHistory;
    @BindView(ConstructionPlansResources.id.ll_search)
    LinearLayout mLlSearch;
    private String projectName;
    private CatalogAdapter resultAdapter;

    private String projectId;
    private String catalogId;
    /**
     * Current search term, set by onSearchClick or a history tap before initLoadData and read by
     * loadPage for every page.
     */
    private String keyword;
    private SearchHistoryAdapter historyAdapter;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setupList() {
        StatusBarUtils.setStatusBarLightMode(this, false);
        Intent intent = getIntent();
        projectId = intent.getStringExtra("projectId");
        catalogId = intent.getStringExtra("catalogId");
        projectName = intent.getStringExtra("projectName");
        mQuery.setOnSearchValueListener(this);
        mQuery.setSearchClearClickListener(this);
        ((CadSearchPresenter) presenter).loadSearchHistory(7);
    }

    private void initHistoryView() {
        // The history list is configured only once, on the first history delivery; later calls
        // reuse the same adapter.
        if (historyAdapter == null) {
            historyAdapter = new SearchHistoryAdapter();
            mRecyclerHistory.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
            mRecyclerHistory.setHasFixedSize(true);
            mRecyclerHistory.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerHistory.setAdapter(historyAdapter);
            historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A history tap runs the same steps as a typed search, except that the keyword
                    // is not saved to history again.
                    ViewUtils.setViewVisibility(mLlSearch, View.GONE);
                    keyword = ((OptionBean) adapter.getItem(position)).getName();
                    mQuery.setText(keyword);
                    initLoadData();
                }
            });
        }
    }

    /**
     * @param context     上下文
     * @param projectId   项目id
     * @param catalogId   这个十目录id 最外层是直接传null  如果文件夹就得传它的id
     * @param projectName 最上层标题
     */
    public static void startActivity(Activity context, String projectId, String catalogId, String projectName) {
        Intent intent = new Intent(context, ConstructionPlansSearchActivity.class);
        // Empty ids are left out, so the receiving screen reads null for them; projectName is
        // always passed.
        if (!TextUtils.isEmpty(projectId)) {
            intent.putExtra("projectId", projectId);
        }
        if (!TextUtils.isEmpty(catalogId)) {
            intent.putExtra("catalogId", catalogId);
        }
        intent.putExtra("projectName", projectName);
        context.startActivity(intent);
    }


    @Override
    public BaseEmptyAdapter getAdapter() {
        // Keeps the adapter in resultAdapter so clearClick can empty it.
        return resultAdapter= new CatalogAdapter(this, true);
    }

    @Override
    protected void loadPage(int page) {
        ((CadSearchPresenter) presenter).searchCatalogs(page, keyword, catalogId, projectId);
    }

    @Override
    protected int getLayoutId() {
        return ConstructionPlansResources.layout.constructionplans_activity_search;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CatalogFile catalogFile = ((CatalogFile) adapter.getData().get(position));
        // catalogType 1 is a file and is opened directly, ignoring rapid repeat taps; any other
        // value is handled as a folder.
        if (catalogFile.catalogType == 1) {//文件
            if (!ViewUtils.isFastClick()) CadFileOpener.openFile(this, catalogFile.fileUrl, catalogFile.fileName);
        } else {//文件夹
            // Folders open in the file list with isSearch true; request code -1 is negative, so no
            // result is delivered back to this screen.
            ConstructionPlansFileListActivity.startActivity(this, projectId, catalogFile.catalogId, projectName, true, -1);
        }
    }

    protected CadSearchPresenter newPresenter() {
        return new CadSearchPresenter();
    }

    @OnClick(ConstructionPlansResources.id.tv_cancel)
    void cancel(View view) {
        onBackPressed();
    }

    @OnClick(ConstructionPlansResources.id.tv_clean)
    void clean() {
        // The visible list is emptied locally, and the presenter is asked to clear the stored
        // history with the same argument 7 used when loading and saving it.
        historyAdapter.clearData();
        ((CadSearchPresenter) presenter).clearSearchHistory(7);
    }

    @Override
    public void onSearchClick(String s) {
        // An empty keyword only shows an error and leaves the current results and panels
        // unchanged.
        if (TextUtils.isEmpty(s)) {
            showErrorInfo("请输入关键字");
            return;
        }
        keyword = s;
        ViewUtils.setViewVisibility(mLlSearch, View.GONE);
        ((CadSearchPresenter) presenter).saveSearchHistory(s, 7);
        initLoadData();
    }

    @Override
    public void refresh(List list, boolean isRefresh) {
        // The list is made visible before the data goes to the base class, because clearClick
        // hides it.
        ViewUtils.setViewVisibility(getRecyclerView(), View.VISIBLE);
        super.refresh(list, isRefresh);
    }

    @Override
    public void initSearchHistory(List<OptionBean> list) {
        initHistoryView();
        historyAdapter.addData((Collection) list);
    }

    @Override
    public void addHistoryRecord(OptionBean optionBean) {
        // Appends a single entry to the end of the history list.
        historyAdapter.addData(optionBean);
    }

    @Override
    public void clearClick() {
        // Returns to the idle state: results are emptied and hidden, and the history panel is
        // shown again.
        resultAdapter.clearData();
        ViewUtils.setViewVisibility(getRecyclerView(), View.GONE);
        ViewUtils.setViewVisibility(mLlSearch, View.VISIBLE);
    }
}
