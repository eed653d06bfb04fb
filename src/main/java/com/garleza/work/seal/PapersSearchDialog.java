/*
 * Searchable, paged list of seal applications shown as a dialog. A search click stores the typed
 * keyword and starts loading, and each page request hands that keyword to ListPresenter. Rows are
 * drawn by PapersListAdapter, and a tapped row is passed on to the host activity.
 */
package com.garleza.work.seal;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.dialog.BaseLoadMoreDialog;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.SearchView;
import com.garleza.work.R;
import com.garleza.work.seal.activity.PapersMainActivity;
import com.garleza.work.seal.adapter.PapersListAdapter;
import com.garleza.work.seal.presenter.ListPresenter;
import com.garleza.work.seal.view.ListContract;

public class PapersSearchDialog extends BaseLoadMoreDialog implements BaseQuickAdapter.OnItemClickListener,
        SearchView.OnSearchClickListener, ListContract.ListView2 {

    private SearchView searchView;
    private String keyword;

    @Override
    protected MvpPresenter createPresenter() {
        // The presenter comes from createListPresenter, which a subclass can override to supply
        // its own ListPresenter.
        return createListPresenter();
    }

    @Override
    protected void initAdapter() {
        findView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputUtils.showKeyboard(view);
                dismiss();
            }
        });
        searchView = (SearchView) findView(R.id.query);
        searchView.setOnSearchClickListener(this);
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        PapersListAdapter adapter = new PapersListAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * The keyword held in the field goes with every page, so later pages stay on the same search
     * until onSearchClick replaces it.
     */
    @Override
    protected void loadData(int curPage) {
        ((ListPresenter) presenter).loadPapersList(curPage, -1, keyword);
    }

    protected ListPresenter createListPresenter() {
        return new ListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_layout_base_search_list2;
    }

    /**
     * The cast means the dialog must be shown from a PapersMainActivity; the adapter, view and
     * position are passed on unchanged.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ((PapersMainActivity) activity).onItemClick(adapter, view, position);
    }

    @Override
    public void onSearchClick(View v) {
        keyword = searchView.getText().toString();
        InputUtils.showKeyboard(v);
        // An empty query only shows an error and keeps the current results; only a non-empty
        // keyword reaches initLoadData.
        if (TextUtils.isEmpty(keyword)) {
            showErrorInfo("搜索不能为空");
        } else {
            initLoadData();
        }
    }
}
