/*
 * Places the paged list from BaseLoadMoreActivity inside a pull-to-refresh layout. A pull or a
 * call to initLoadData starts a first-page load. refresh, loadMore, loadError and showError each
 * stop the spinner or re-enable pulling before handing on to the parent.
 */
package com.garleza.base.activity;

import android.support.v7.widget.RecyclerView;

import com.baoyz.widget.PullRefreshLayout;
import com.garleza.base.BaseResources;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;

import java.util.List;

/**
 * 基础列表activity
 */

public abstract class BaseListActivity<P extends MvpPresenter> extends BaseLoadMoreActivity<P> implements PullRefreshLayout.OnRefreshListener {

    public LoadPullRefreshLayout refreshLayout;
    protected TitleView titleView;

    @Override
    protected void initViews() {
        // Views are found before super.initViews, because the parent calls getRecyclerView, which
        // reads refreshLayout.
        titleView = (TitleView) findViewById(BaseResources.IdRes2.titleView);
        refreshLayout = (LoadPullRefreshLayout) findViewById(BaseResources.IdRes2.refresh);
        refreshLayout.setOnRefreshListener(this);
        super.initViews();
    }

    /**
     * Replaces the parent's default, so the list comes from the refresh layout rather than from
     * the recycler id.
     */
    @Override
    protected RecyclerView getRecyclerView() {
        return refreshLayout.getRecyclerView();
    }

    @Override
    public void refresh(List data, boolean isHasMore) {
        refreshLayout.stopRefreshing();
        super.refresh(data, isHasMore);
    }

    @Override
    public void loadMore(List data, int totalPage) {
        // Re-enables pulling, which onLoadMoreRequested had turned off.
        refreshLayout.setEnabled(true);
        super.loadMore(data, totalPage);
    }

    @Override
    public void onRefresh() {
        initLoadData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh stays disabled until a loadMore result or an error arrives, so refresh
        // and load-more don't overlap.
        refreshLayout.setEnabled(false);
        super.onLoadMoreRequested();
    }

    @Override
    public void loadError() {
        // Calls super so the parent's page-index restore runs; the spinner stops and
        // pull-to-refresh is re-enabled.
        refreshLayout.stopRefreshing();
        refreshLayout.setEnabled(true);
        super.loadError();
    }

    @Override
    public void initLoadData() {
        // The spinner starts before the load is requested, so a result that arrives at once still
        // stops it.
        refreshLayout.startRefreshing();
        super.initLoadData();
    }

    @Override
    public void showError(int errorType) {
        refreshLayout.stopRefreshing();
        refreshLayout.setEnabled(true);
        super.showError(errorType);
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only after the parent's teardown has run.
        super.onDestroy();
        refreshLayout = null;
    }

    @Override
    protected int getLayoutId() {
        return BaseResources.layout.ui_base_load_list;
    }
}
