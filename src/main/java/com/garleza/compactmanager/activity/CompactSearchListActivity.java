/*
 * Paged, searchable list of counter-sign records that runs one of two presenter queries. The
 * integer "type" extra picks the query. The search view's keyword is stored in the inherited
 * keyword field, and loadPage reads it on every page request. Tapping a row opens
 * CompactDetailNewActivity with that record's counterSignId as a string.
 */
package com.garleza.compactmanager.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.BaseResources;
import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.compactmanager.adapter.CompactTabAdapter;
import com.garleza.compactmanager.bean.CompactCounterSignItemBean;
import com.garleza.compactmanager.contract.CompactEmptyContract;
import com.garleza.compactmanager.presenter.CounterSignStatePresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.SearchView;

public class CompactSearchListActivity extends BaseSearchListActivity implements BaseQuickAdapter.OnItemClickListener, CompactEmptyContract.CompactEmptyView {


    /**
     * 1 selects loadCounterSignList and any other value selects loadApproveCounterSignList. The
     * "stateType" extra is written by startActivity but never read here.
     */
    private int type = 1;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        // type is read before super.initViews sets up the list and posts its first load; the
        // search view's listener is then set here.
        type = getIntent().getIntExtra("type", type);
        // super.initViews runs before searchView is assigned here, so the base setup does not use
        // this listener.
        super.initViews();
        searchView = (SearchView) findViewById(BaseResources.IdRes2.query);
        searchView.setOnSearchValueListener(new SearchView.OnSearchValueListener() {
            @Override
            public void onSearchClick(String keyword) {
                // Keyword is stored in the base class field that loadPage reads, then the list
                // reloads through initLoadData.
                CompactSearchListActivity.this.keyword = keyword;
                initLoadData();
            }
        });
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // Each call builds a new adapter with this activity as row click handler.
        CompactTabAdapter adapter = new CompactTabAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on every row of CompactTabAdapter being a CompactCounterSignItemBean.
        CompactCounterSignItemBean item = (CompactCounterSignItemBean) adapter.getItem(position);
        // Appending an empty string turns the id into the String the detail screen expects.
        CompactDetailNewActivity.startActivity(this, item.counterSignId + "");
    }

    protected CounterSignStatePresenter newPresenter() {
        return new CounterSignStatePresenter();
    }

    /**
     * type decides the query in loadPage; stateType is stored but not read back by this class.
     */
    public static void startActivity(Context context, int type, int stateType) {
        Intent intent = new Intent(context, CompactSearchListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("stateType", stateType);
        context.startActivity(intent);
    }

    @Override
    protected void loadPage(int page) {
        // Both queries receive the page number, the current keyword and -1.
        if (type == 1) {
            ((CounterSignStatePresenter) presenter).loadCounterSignList(page, keyword, -1);
        } else {
            ((CounterSignStatePresenter) presenter).loadApproveCounterSignList(page, keyword, -1);
        }
    }
}
