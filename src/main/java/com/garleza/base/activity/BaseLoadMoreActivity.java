/*
 * Drives a paged RecyclerView list. initViews picks the recycler, sets the adapter's error tap to
 * call initLoadData, passes both to a RecyclerViewHelper, and then calls setupList. Pages start at
 * 1: initLoadData resets to page 1, onLoadMoreRequested advances by one, and both call the
 * subclass's loadPage, whose results come back through refresh or loadMore. No page is loaded
 * while there is no presenter.
 */
package com.garleza.base.activity;

import android.support.annotation.DrawableRes;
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

/**
 * 可加载更多 Activity
 */
public abstract class BaseLoadMoreActivity<P extends MvpPresenter> extends BaseLoadActivity<P> implements BaseQuickAdapter.RequestLoadMoreListener, PagedDataView {

    /**
     * 由 initViews 初始化；getRecyclerView() 为空时通过 BaseResources.IdRes2.recycler 获取
     */
    private RecyclerView recyclerView;

    /**
     * Built in initViews and set to null in onDestroy, so refresh, loadMore and the state methods
     * do nothing before setup or after teardown.
     */
    private RecyclerViewHelper listController;

    /**
     * 保存页码
     */
    private int pageIndex = 1;

    @Override
    protected void initViews() {
        // Unless a subclass overrides getRecyclerView, this returns the field, which is still null
        // here, so the default path looks up the recycler id.
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView == null) {
            this.recyclerView = (RecyclerView) findViewById(BaseResources.IdRes2.recycler);
        } else {
            this.recyclerView = recyclerView;
        }
        // The adapter is fetched once and kept; getAdapter is called only here.
        adapter = getAdapter();
        if (adapter != null) {
            adapter.setErrorClickListener(new BaseEmptyAdapter.OnErrorClickListener() {
                @Override
                public void onErrorClick(int viewType) {
                    initLoadData();
                }
            });
        }
        // isLoadMoreEnabled and createLayoutManager are read only once, here, so later changes to
        // what they return have no effect.
        listController = new RecyclerViewHelper<>(this.recyclerView, isLoadMoreEnabled(), createLayoutManager(), adapter, this);
        setupList();
    }

    @Override
    public void refresh(List data, boolean isHasMore) {
        if (listController != null) {
            listController.refresh(data, isHasMore);
        }
    }

    @Override
    public void loadMore(List data, int totalPage) {
        if (listController != null) {
            listController.loadMore(data, totalPage);
        }
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }


    @Override
    public void initLoadData() {
        // Example: after pages 1 to 3 have loaded, pageIndex is 3; this sets it back to 1 and
        // requests page 1.
        pageIndex = 1;
        if (presenter != null) {
            loadPage(pageIndex);
        }
    }

    @Override
    public void hideErrorLayout() {
        if (listController != null) {
            listController.hideErrorLayout();
        }
    }

    /**
     * @return 是否支持加载更多
     */
    protected boolean isLoadMoreEnabled() {
        return true;
    }


    public void showEmpty(String text, @DrawableRes int iconRes) {
        if (listController != null) {
            listController.setEmptyText(text, iconRes);
        }
    }

    /**
     * 装载一页数据的方法，一般直接调用mvp，获取数据，调用refresh或loadMore
     *
     * @param pageNum 页数
     */
    protected abstract void loadPage(int pageNum);

    @Override
    public void onLoadMoreRequested() {
        // Example: with pageIndex 1, the next request calls loadPage(2).
        pageIndex++;
        if (presenter != null) {
            loadPage(pageIndex);
        }
    }

    @Override
    public void showError(int errorType) {
        if (listController != null) {
            listController.showError(errorType);
        }
    }

    private BaseEmptyAdapter adapter;

    @Override
    public void loadError() {
        // The page index to keep after a failed load comes from ResUtil.handleLoadError, which is
        // given the adapter and the current page.
        pageIndex = ResUtil.handleLoadError(adapter, pageIndex, null);
    }

    /**
     * @return RecyclerView控件
     */
    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * @return 列表适配器
     */
    public abstract BaseEmptyAdapter getAdapter();

    @Override
    protected int getLayoutId() {
        return BaseResources.layout.ui_base_normal_list;
    }

    /**
     * 列表初始化完成后调用
     */
    protected abstract void setupList();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // The adapter is told its data is empty before the references are dropped.
            adapter.onDataEmpty();
        }
        adapter = null;
        recyclerView = null;
        listController = null;
    }

    @Override
    public void showEmpty() {
        if (listController != null) {
            listController.showEmpty();
        }
    }

}
