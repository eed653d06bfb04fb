/*
 * Adds a search box to the refreshable list. Submitting a search stores the keyword and reloads
 * from page 1. The first load is posted shortly after setup through MainHandler, with this
 * activity as the Runnable.
 */
package com.garleza.base.activity;

import com.garleza.base.BaseResources;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.ui.views.SearchView;

/**
 * 基础搜索列表，带 SearchView
 */
public abstract class BaseSearchListActivity<P extends MvpPresenter> extends BaseListActivity<P> implements Runnable {

    protected SearchView searchView;
    /**
     * Starts empty and is replaced with each submitted search term just before the reload.
     */
    protected String keyword = "";

    @Override
    protected void setupList() {
        searchView = (SearchView) findViewById(BaseResources.IdRes2.query);
        searchView.setOnSearchValueListener(new SearchView.OnSearchValueListener() {
            @Override
            public void onSearchClick(String keyword) {
                BaseSearchListActivity.this.keyword = keyword;
                initLoadData();
            }
        });
        // Posting lets initViews and onCreate finish before the first load; onDestroy removes the
        // callback so it cannot run after teardown.
        MainHandler.postDelayedShort(this);
    }

    @Override
    protected int getLayoutId() {
        return BaseResources.layout.ui_layout_base_search_list;
    }

    @Override
    public void run() {
        // Skips the load if the presenter is already gone.
        if (presenter != null) {
            initLoadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        searchView.setOnSearchClickListener(null);
        searchView = null;
        MainHandler.removeCallbacks(this);
    }
}
