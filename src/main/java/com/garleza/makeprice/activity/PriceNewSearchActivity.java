/*
 * Keyword search over the same pricing lists as the tab list screen. pageType from the intent
 * picks which presenter query loadPage runs and whether a tapped row opens the detail in read-only
 * form. The search view's callback stores the keyword and restarts loading, after which the base
 * list calls loadPage with each page index. Results come back through the PriceListView contract
 * that the activity implements.
 */
package com.garleza.makeprice.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.R;
import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.makeprice.adapter.PriceItemAdapter;
import com.garleza.makeprice.bean.PriceInstantBean;
import com.garleza.makeprice.contract.PriceListContract;
import com.garleza.makeprice.presenter.PriceListPresenter;
import com.garleza.ui.views.SearchView;

/**
 * 查询
 */

public class PriceNewSearchActivity extends BaseSearchListActivity
        implements BaseQuickAdapter.OnItemClickListener, PriceListContract.PriceListView {

    /**
     * 1 is my applications, 2 items for me to audit, 3 pricing records; it stays 1 if the intent
     * carries no "type" extra.
     */
    private int pageType = 1;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * @param type       1:我申请的 2：要我审核的 3定价记录
     * @param recordType 列表当前选中的标签
     */
    public static void startActivity(Context context, int type, int recordType) {
        Intent intent = new Intent(context, PriceNewSearchActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("recordType", recordType);
        context.startActivity(intent);
    }

    @Override
    protected void setupList() {
        pageType = getIntent().getIntExtra("type", pageType);
        searchView = findViewById(R.id.query);
        searchView.setOnSearchValueListener(new SearchView.OnSearchValueListener() {
            @Override
            public void onSearchClick(String queryValue) {
                // keyword is a shared field read by loadPage, so it must be set before
                // initLoadData triggers the reload.
                keyword = queryValue;
                initLoadData();
            }
        });
    }

    @Override
    public PriceItemAdapter getAdapter() {
        PriceItemAdapter adapter = new PriceItemAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PriceInstantBean bean = (PriceInstantBean) adapter.getItem(position);
        // Types 1 and 2 open the normal detail; type 3 passes true to open it read-only.
        if (pageType == 1 || pageType == 2) {
            // The id is sent as a string, so an id of 42 becomes "42".
            PriceNewDetailActivity.startActivity(this, (bean.instantPriceId + ""));
        } else {
            PriceNewDetailActivity.startActivity(this, (bean.instantPriceId + ""), true);
        }
    }

    protected PriceListPresenter newPresenter() {
        return new PriceListPresenter();
    }

    @Override
    protected void loadPage(int pageIndex) {
        // Types 1 and 3 share queryPriceList and differ only in the last argument (type 1 sends 1,
        // type 3 sends 2); type 2 uses queryMyApproveList. The tab argument is fixed at -1 here,
        // whereas the tab list sends its selected tab.
        if (pageType == 1 || pageType == 3) {
            int type = 1;
            if (pageType == 3) {
                type = 2;
            }
            ((PriceListPresenter) presenter).queryPriceList(pageIndex, keyword, -1, type);
        } else {
            ((PriceListPresenter) presenter).queryMyApproveList(pageIndex, keyword, -1);
        }
    }
}
