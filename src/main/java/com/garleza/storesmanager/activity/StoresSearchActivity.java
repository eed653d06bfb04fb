/*
 * Keyword search over stock locations, opened from the selection screen with the same selection
 * bean in the "BEAN" extra. Non-empty keywords are sent page by page to StoresStockpilePresenter.
 * Tapping a result opens the bean's targetActivity, passing the bean's type as "mode" and the
 * tapped item as "BEAN". An empty keyword clears the list without any request.
 */
package com.garleza.storesmanager.activity;

import java.util.ArrayList;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.storesmanager.StoresResources;
import com.garleza.storesmanager.adapter.StockpileAdapter;
import com.garleza.storesmanager.bean.StoresSelectStockpileUiBean;
import com.garleza.storesmanager.contract.FormContract;
import com.garleza.storesmanager.presenter.StoresStockpilePresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class StoresSearchActivity extends BaseSearchListActivity implements FormContract.FormView {
    private StoresSelectStockpileUiBean searchBean;
    private StockpileAdapter adapter;

    @Override
    protected MvpPresenter createPresenter() {
        return newSearchPresenter();
    }

    @Override
    protected void setupList() {
        super.setupList();
        // The tap handler reads searchBean.targetActivity and searchBean.type, so this extra must
        // be present before any result is tapped.
        searchBean = getIntent().getParcelableExtra("BEAN");
        findViewById(StoresResources.StoresViewIds.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void run() {

    }

    @Override
    protected int getLayoutId() {
        return StoresResources.StoresLayouts.stores_layout_base_search_list2;
    }

    @Override
    protected void configureWindow() {
        // Opens with the keyboard shown, since typing is the screen's only input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // loadPage dereferences this field, so getAdapter must have run before the first load.
        adapter = new StockpileAdapter(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(StoresSearchActivity.this, searchBean.targetActivity);
                intent.putExtra("mode", searchBean.type);
                // List items must implement Parcelable, or this cast throws ClassCastException.
                intent.putExtra("BEAN", (Parcelable) adapter.getData().get(position));
                StoresSearchActivity.this.startActivity(intent);
            }
        });
        return adapter;
    }

    protected StoresStockpilePresenter newSearchPresenter() {
        return new StoresStockpilePresenter();
    }


    /**
     * 加载数据
     */
    @Override
    protected void loadPage(int page) {
        // TextUtils.isEmpty treats null and "" alike, and both clear the list locally. Otherwise
        // the presenter is queried with warehouse type 0 plus the keyword.
        if (TextUtils.isEmpty(keyword)) {
            refresh(new ArrayList(), false);
            // After refresh with an empty list, the adapter's own data is also cleared and
            // redrawn, so stale results never stay on screen.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        } else {
            ((StoresStockpilePresenter) presenter).loadStockpilePage(page, 0,
                    keyword);
        }
    }

}
