/*
 * Adds pull-to-refresh around the paged list. A pull or an initial load starts again from page 1
 * and shows the refresh spinner. Pull-to-refresh is switched off while a load-more request runs
 * and switched back on when that page or an error arrives.
 */
package com.garleza.base.fragment;

import android.support.v7.widget.RecyclerView;

import com.baoyz.widget.PullRefreshLayout;
import com.garleza.base.BaseResources;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;

import java.util.List;

public abstract class BaseLoadListFragment<P extends MvpPresenter> extends BaseListFragment<P> implements PullRefreshLayout.OnRefreshListener {

    protected LoadPullRefreshLayout refreshLayout;


    @Override
    protected void initViews() {
        // Must be set before super.initViews, which calls getRecyclerView and so reads
        // refreshLayout.
        refreshLayout = findViewByIdTyped(BaseResources.IdRes2.refresh);
        refreshLayout.setOnRefreshListener(this);
        super.initViews();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return refreshLayout.getRecyclerView();
    }

    @Override
    public void hideLoading() {
        // Null check, because BaseMvpFragment.onDestroyView calls hideLoading even when initViews
        // never ran.
        if (refreshLayout != null)
            refreshLayout.stopRefreshing();
        super.hideLoading();
    }


    /**
     * 刷新数据
     */
    @Override
    public void refresh(List result, boolean hasNextPage) {
        super.refresh(result, hasNextPage);
    }

    @Override
    public void loadMore(List result, int pageIndex) {
        refreshLayout.setEnabled(true);
        super.loadMore(result, pageIndex);
    }

    @Override
    protected int getLayoutId() {
        return BaseResources.layout.layout_load_list;
    }

    @Override
    public void onRefresh() {
        initLoadData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Disabled so that a pull cannot reset the page index while the next page is loading.
        refreshLayout.setEnabled(false);
        super.onLoadMoreRequested();
    }

    @Override
    public void loadError() {
        // Turns pull-to-refresh back on and lets the parent roll back pageIndex after a failed load.
        refreshLayout.stopRefreshing();
        refreshLayout.setEnabled(true);
        super.loadError();
    }

    @Override
    public void initLoadData() {
        refreshLayout.startRefreshing();
        super.initLoadData();
    }
}
