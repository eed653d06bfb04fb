/*
 * Base for MVP fragments that show a paged RecyclerView list. initViews finds the list, builds the
 * adapter and a RecyclerViewHelper, and then routes list data and state calls to that helper. The
 * fragment tracks the page index: each initial load starts again from 1, each load-more request
 * raises it by one, and loadData asks the subclass to fetch that page.
 */
package com.garleza.base.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.BaseResources;
import com.garleza.base.helper.RecyclerViewHelper;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.mvp.PagedDataView;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.ResUtil;

import java.util.List;

public abstract class BaseListFragment<P extends MvpPresenter> extends BaseMvpFragment<P>
        implements BaseQuickAdapter.RequestLoadMoreListener, PagedDataView {

    private BaseEmptyAdapter adapter;
    private int pageIndex = 1;
    private RecyclerView recyclerView;
    private RecyclerViewHelper listHelper;

    @Override
    protected void initViews() {
        // The base getRecyclerView returns this field, which is null on the first run, so the view
        // is then looked up by id; subclasses may return their own list instead.
        recyclerView = getRecyclerView();
        if (recyclerView == null) {
            recyclerView = (RecyclerView) findViewByIdTyped(BaseResources.IdRes2.recycler);
        }
        adapter = createAdapter();
        if (adapter != null) {
            // Tapping the adapter's error view reloads from page 1.
            adapter.setErrorClickListener(new BaseEmptyAdapter.OnErrorClickListener() {
                @Override
                public void onErrorClick(int viewId) {
                    initLoadData();
                }
            });
        }
        // The paging flag is passed as the helper's second argument, which decides whether a
        // GlideScrollListener is added; this fragment serves as the load-more listener.
        listHelper = new RecyclerViewHelper(recyclerView, isPagingEnabled(), createLayoutManager(), adapter, this);
        // Runs after the helper has bound the adapter to the list.
        initAdapter();
    }

    @Override
    public void refresh(List result, boolean hasNextPage) {
        listHelper.refresh(result, hasNextPage);
    }

    @Override
    public void loadMore(List result, int pageIndex) {
        listHelper.loadMore(result, pageIndex);
    }

    protected abstract void initAdapter();

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    @Override
    public void initLoadData() {
        pageIndex = 1;
        // The presenter is created in initData, so a call made before that, or after
        // onDestroyView, loads nothing.
        if (presenter != null)
            loadData(pageIndex);
    }

    @Override
    public void hideErrorLayout() {
        listHelper.hideErrorLayout();
    }

    protected boolean isPagingEnabled() {
        return true;
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: after pages 1 and 2 have loaded, this requests page 3.
        pageIndex++;
        if (presenter != null)
            loadData(pageIndex);
    }

    @Override
    public void showError(int errorType) {
        listHelper.showError(errorType);
    }

    @Override
    public void showEmpty() {
        // Guarded so that a call made before initViews has built the helper does nothing.
        if (listHelper != null)
            listHelper.showEmpty();
    }

    @Override
    public void loadError() {
        // The page index becomes whatever ResUtil.handleLoadError returns for the adapter and the
        // failed page.
        pageIndex = ResUtil.handleLoadError(adapter, pageIndex, null);
    }

    protected abstract void loadData(int pageIndex);

    public abstract BaseEmptyAdapter createAdapter();

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    protected int getLayoutId() {
        return BaseResources.layout.layout_loadmore_recyclerview;
    }

}
