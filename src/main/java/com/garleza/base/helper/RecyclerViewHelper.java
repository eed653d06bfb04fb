/*
 * Connects a RecyclerView to a BaseEmptyAdapter and forwards list data and page states to that
 * adapter. The constructor adds the scroll listeners, sets the layout manager, binds the adapter
 * and wires load-more. After that, the state methods switch the adapter's empty view on or off and
 * choose which state it shows, while refresh and loadMore hand page data to the adapter.
 */
package com.garleza.base.helper;

import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.mvp.ListDataView;
import com.garleza.base.mvp.StateView;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.glide.GlideScrollListener;

import java.util.List;

/**
 * 对RecyclerView 的布局管理
 */
public class RecyclerViewHelper<T> implements StateView, ListDataView<T> {

    /**
     * May be null, in which case most methods do nothing; refresh, however, calls the adapter
     * without a check.
     */
    private final BaseEmptyAdapter listAdapter;

    public RecyclerViewHelper(RecyclerView recyclerView, boolean isGlideLoad, RecyclerView.LayoutManager manager, BaseEmptyAdapter adapter, BaseQuickAdapter.RequestLoadMoreListener loadMoreListener) {
        this.listAdapter = adapter;
        // When set, adds a GlideScrollListener with both flags true.
        if (isGlideLoad)
            recyclerView.addOnScrollListener(new GlideScrollListener(true, true));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Calls InputUtils.showKeyboard each time the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    InputUtils.showKeyboard(recyclerView);
                }
            }
        });
        recyclerView.setLayoutManager(manager);
        if (adapter != null) {
            listAdapter.bindToRecyclerView(recyclerView);
            // Load-more is wired only when a listener is given and the adapter does not report
            // load-more as disabled.
            if (loadMoreListener != null && !adapter.isLoadMoreDisabled())
                adapter.setOnLoadMoreListener(loadMoreListener, recyclerView);
        }
        recyclerView.setHasFixedSize(true);
    }

    /**
     * 显示空布局
     */
    public void showEmpty() {
        if (listAdapter != null)
            listAdapter.showEmpty();
    }

    @Override
    public void showError(int errorType) {
        if (listAdapter != null) {
            // Turns the adapter's empty view on before choosing its content, and hideErrorLayout
            // turns it off again. Type 2 is empty, 3 is loading, and any other value is an error.
            listAdapter.setUseEmpty(true);
            //显示空布局
            if (errorType == 2) {
                showEmpty();
            } else if (errorType == 3) {//正在加载的状态
                listAdapter.showLoading();
            } else {//错误状态
                listAdapter.showLoadError();
            }
        }
    }

    /**
     * 设置空布局文本内容
     */
    public void setEmptyText(String text, @DrawableRes int imgRes) {
        if (listAdapter != null) {
            listAdapter.showEmptyMessage(text, imgRes);
        }
    }

    @Override
    public void initLoadData() {

    }

    @Override
    public void hideErrorLayout() {
        if (listAdapter != null)
            listAdapter.setUseEmpty(false);
    }

    @Override
    public void refresh(List<T> result, boolean hasNextPage) {
        // Re-enables load-more if it was switched off, so that a fresh first page can page again.
        if (listAdapter.isLoadMoreDisabled()) {
            listAdapter.setEnableLoadMore(true);
        }
        listAdapter.setPagedData(result, hasNextPage);
    }

    @Override
    public void loadMore(List<T> result, int pageIndex) {
        if (listAdapter != null)
            listAdapter.setDataWithPageSize(result, pageIndex);
    }

    @Override
    public void loadError() {

    }
}
