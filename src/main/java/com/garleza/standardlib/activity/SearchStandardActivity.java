/*
 * Searches standard books by keyword and lists the results in pages. The search view reports each
 * submitted value to onSearchClick, which stores it and restarts loading. loadPage then passes the
 * stored keyword and the page number to the presenter. Tapping a result opens its detail page, and
 * the cancel text closes the screen.
 */
package com.garleza.standardlib.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.standardlib.R;
import com.garleza.standardlib.adapter.StandardBookAdapter;
import com.garleza.standardlib.bean.ScanBook;
import com.garleza.standardlib.contract.SearchContract;
import com.garleza.standardlib.presenter.SearchPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.util.StatusBarUtils;
import com.garleza.ui.views.SearchView;

public class SearchStandardActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, SearchContract.SearchView2, SearchView.OnSearchValueListener {

    /**
     * 搜索结果数据适配器
     */
    private StandardBookAdapter bookAdapter;
    /**
     * 搜索关键字
     */
    private String keyword = "";

    @BindView(R.id.query)
    SearchView mSearchView;

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.standard_activity_search_standard;
    }

    @Override
    protected void setupList() {
        // Colors the status bar white, then attaches the search listener.
        StatusBarUtils.setColor(this, Color.WHITE);
        mSearchView.setOnSearchValueListener(this);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // Created once and reused; the item click listener is reattached on each call.
        if (bookAdapter == null) {
            bookAdapter = new StandardBookAdapter();
        }
        bookAdapter.setOnItemClickListener(this);
        return bookAdapter;
    }


    /**
     * Only the keyword and the page vary; the other search arguments are always empty strings.
     * Before any search is submitted, the keyword is "".
     */
    @Override
    protected void loadPage(int page) {
        ((SearchPresenter) presenter).searchBooks("", keyword, "", "", "",page);
    }

    @Override
    public void onSearchClick(String value) {
        // The keyword is stored before reloading, so that loadPage reads the new value.
        this.keyword = value;
        initLoadData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is used directly as an index into the adapter's data.
        ScanBook bookListBean = bookAdapter.getData().get(position);
        WebShareDetailActivity.startActivity(this, bookListBean.bookId, bookListBean.bookName);
    }

    @OnClick(R.id.tv_cancel)
    void cancel(View view) {
        InputUtils.showKeyboard(view);
        finish();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SearchStandardActivity.class));
    }

}
