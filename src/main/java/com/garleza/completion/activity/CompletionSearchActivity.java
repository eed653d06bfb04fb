/*
 * Searches a project's completion records by keyword and opens the detail screen of a tapped
 * record. projectId and the permission flag come from the launching intent, and each search stores
 * the keyword and reloads. Pages are requested with both tab filters set to 0.
 */
package com.garleza.completion.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.completion.R;
import com.garleza.completion.R;
import com.garleza.completion.adapter.RecordItemAdapter;
import com.garleza.completion.bean.CompletionRecordBrief;
import com.garleza.completion.contract.CompletionPermissionContract;
import com.garleza.completion.presenter.CompletionPermissionPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.SearchView;

public class CompletionSearchActivity extends BaseLoadMoreActivity implements BaseQuickAdapter.OnItemClickListener, CompletionPermissionContract.CompletionPermissionView, SearchView.OnSearchValueListener {

    @BindView(R.id.query)
    SearchView mSearchView;

    private String projectId;
    private String keyword;
    private boolean hasPermission;

    @Override
    protected CompletionPermissionPresenter createPresenter() {
        return new CompletionPermissionPresenter();
    }

    /**
     * Reached through the binding's debounced click on tv_cancel; it closes the screen.
     */
    @OnClick(R.id.tv_cancel)
    void cancel(View view) {
        InputUtils.showKeyboard(view);
        finish();
    }

    @Override
    protected void setupList() {
        Intent intent = getIntent();
        projectId = intent.getStringExtra("projectId");
        // Defaults to false when the list screen did not pass the flag.
        hasPermission = intent.getBooleanExtra("isPermission", false);
        mSearchView.setOnSearchValueListener(this);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        RecordItemAdapter adapter = new RecordItemAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * Passes 0 for both filters instead of the 1-based tab positions the list screen sends.
     */
    @Override
    protected void loadPage(int page) {
        ((CompletionPermissionPresenter) presenter).loadRecords(0, 0, page, keyword, projectId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_layout_base_search_list2;
    }

    /**
     * Left empty: this screen takes its permission flag from the intent.
     */
    @Override
    public void initPermission(int permissionLevel) {
    }

    @Override
    public void onSearchClick(String key) {
        // Stored before initLoadData so that loadPage reads the new keyword.
        keyword = key;
        initLoadData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the same detail screen with the same extras as the list screen's item click.
        CompletionRecordBrief brief = (CompletionRecordBrief) adapter.getData().get(position);
        Intent intent = new Intent(this, CompletionRecordDetailActivity.class);
        intent.putExtra("completeManageId", brief.manageId);
        intent.putExtra("completionType", brief.manageType);
        intent.putExtra("projectId", projectId);
        startActivity(intent);
    }
}
