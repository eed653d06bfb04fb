/*
 * Searches goods held at one stock location, whose StoresStockpileBean arrives in "BEAN". The
 * "isSelect" and "operation" extras decide what a tap does. In select mode the tapped item is
 * returned as the result. Otherwise the detail screen opens, either plainly or, when an operation
 * is given, for result with request code 12. A RESULT_OK from that request is passed straight back
 * up and this screen finishes, so a choice made in the detail screen reaches whoever opened this
 * search.
 */
package com.garleza.storesmanager.activity;

import java.util.ArrayList;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.storesmanager.StoresResources;
import com.garleza.storesmanager.adapter.GoodsAdapter;
import com.garleza.storesmanager.bean.StoresGoodsUiBean;
import com.garleza.storesmanager.bean.StoresStockpileBean;
import com.garleza.storesmanager.bean.WarehouseSimpleBean;
import com.garleza.storesmanager.contract.ListContract;
import com.garleza.storesmanager.presenter.StoresGoodsListPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class StoresSearchGoodsActivity extends BaseSearchListActivity implements ListContract.ListView2 {
    private GoodsAdapter adapter;
    private StoresStockpileBean stockpile;
    private boolean isSelect;
    private int operation;

    @Override
    protected MvpPresenter createPresenter() {
        return newSearchGoodsPresenter();
    }

    @Override
    protected void setupList() {
        super.setupList();
        // -1 is the "no operation" marker that the tap handler checks to choose the plain detail
        // launch.
        operation = getIntent().getIntExtra("operation", -1);
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        searchView.setHint("搜索当前存放点存料");
        // Read here because loadPage needs stockpile.warehouseId as soon as a keyword is entered.
        stockpile = getIntent().getParcelableExtra("BEAN");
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
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        adapter = new GoodsAdapter();
        adapter.setOnGoodsClickListener(new GoodsAdapter.ItemClickListener() {
            @Override
            public void onGoodsClick(StoresGoodsUiBean item) {
                // In select mode the item goes back to the caller under "BEAN" and no detail
                // screen is shown.
                if (isSelect) {
                    StoresSearchGoodsActivity.this.setResult(Activity.RESULT_OK, new Intent().putExtra("BEAN", item));
                    finish();
                } else {
                    // The operation value is forwarded together with request code 12, which
                    // onActivityResult matches.
                    if (operation == -1)
                        StoresDetailActivity.startActivity(StoresSearchGoodsActivity.this, item);
                    else
                        StoresDetailActivity.startActivity(StoresSearchGoodsActivity.this, item, operation,
                                false, 12);
                }
            }
        });
        return adapter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only request code 12 is relayed. Other results with RESULT_OK are ignored and the
            // screen stays open.
            if (requestCode == 12) {
                setResult(RESULT_OK, data);
                finish();
            }
        }

    }


    protected StoresGoodsListPresenter newSearchGoodsPresenter() {
        return new StoresGoodsListPresenter();
    }


    /**
     * 加载数据
     */
    @Override
    protected void loadPage(int page) {
        // An empty or null keyword clears the list without calling the presenter.
        if (TextUtils.isEmpty(keyword)) {
            refresh(new ArrayList(), false);
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        } else {
            // The query carries the stockpile's warehouse id, and the keyword travels in the
            // address field. For example, keyword "钢" at warehouse id W gives id=W, address="钢".
            WarehouseSimpleBean bean = new WarehouseSimpleBean();
            bean.id = stockpile.warehouseId;
            bean.address = keyword;
            ((StoresGoodsListPresenter) presenter).loadGoodsPage(page, bean);
        }
    }
}
