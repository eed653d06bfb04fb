/*
 * Paged-list dialog that wires a RecyclerView, an adapter and a RecyclerViewHelper and tracks the
 * current page number. initLoadData restarts from page 1 and onLoadMoreRequested asks for the next
 * page; both call the subclass's loadData only while a presenter exists. Lists, empty and error
 * states that the presenter reports are passed on to the helper.
 */
package com.garleza.base.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.R;
import com.garleza.base.helper.RecyclerViewHelper;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.mvp.PagedDataView;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.ResUtil;

import java.util.List;

/**
 * 上拉加载基类
 */

public abstract class BaseLoadMoreDialog<P extends MvpPresenter> extends BaseLoadDialog<P> implements BaseQuickAdapter.RequestLoadMoreListener, PagedDataView {

    private RecyclerViewHelper loadMoreHelper;
    private int page = 1;

    private RecyclerView recyclerView;
    private BaseEmptyAdapter adapter;

    @Override
    protected void initViews() {
        // super.initViews runs first so the presenter exists before any loading can be requested.
        super.initViews();
        // getRecyclerView returns the field, which is null on the first pass, so the view with id
        // recycler is looked up; when the view is rebuilt, the earlier RecyclerView is kept.
        RecyclerView recycler = getRecyclerView();
        if (recycler == null) {
            recyclerView = findView(R.id.recycler);
        } else {
            recyclerView = recycler;
        }
        adapter = createAdapter();
        if (adapter != null) {
            // Tapping the error view reloads from the first page, whatever page failed.
            adapter.setErrorClickListener(new BaseEmptyAdapter.OnErrorClickListener() {
                @Override
                public void onErrorClick(int currentPage) {
                    initLoadData();
                }
            });
        }
        // The helper is built before initAdapter runs, so subclass adapter setup happens after the
        // helper exists.
        loadMoreHelper = new RecyclerViewHelper<>(recyclerView, isLoadMoreEnabled(), createLayoutManager(), adapter, this);
        initAdapter();
    }

    /**
     * 在这里初始化Adapter
     */
    protected abstract void initAdapter();

    public abstract BaseEmptyAdapter createAdapter();

    protected abstract void loadData(int page);

    @Override
    public void refresh(List dataList, boolean isRefresh) {
        loadMoreHelper.refresh(dataList, isRefresh);
    }

    @Override
    public void loadMore(List dataList, int rows) {
        loadMoreHelper.loadMore(dataList, rows);
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    @Override
    public void initLoadData() {
        this.page = 1;
        if (presenter != null) {
            loadData(page);
        }
    }

    @Override
    public void hideErrorLayout() {
        loadMoreHelper.hideErrorLayout();
    }

    /**
     * 加载更多
     */
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page advances before the request, e.g. from 1 to 2; after a failure, loadError
        // replaces it with the page number that ResUtil returns.
        page += 1;
        if (presenter != null) {
            loadData(page);
        }
    }

    @Override
    public void showError(int errorCode) {
        loadMoreHelper.showError(errorCode);
    }

    @Override
    public void showEmpty() {
        // Null-checked, unlike the other helper calls, so it does nothing before initViews has
        // built the helper.
        if (loadMoreHelper != null) {
            loadMoreHelper.showEmpty();
        }
    }

    @Override
    public void loadError() {
        page = ResUtil.handleLoadError(adapter, page, null);
    }

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
