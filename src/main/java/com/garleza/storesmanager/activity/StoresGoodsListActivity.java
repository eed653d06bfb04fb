/*
 * Lists the goods stored at one stockpile, with a category filter and a search entry. The
 * operation and isSelect extras decide what a tap on an item does. In select mode the item is
 * returned to the caller at once. With operation -1 the item opens read-only. Otherwise the detail
 * screen opens for quantity entry, and its result is forwarded to the caller through request 12.
 * Tapping search opens StoresSearchGoodsActivity with the same flags, and request 12 also carries
 * its result back. A category picked through request 1 is kept and applied by loadPage.
 */
package com.garleza.storesmanager.activity;

import java.util.ArrayList;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.storesmanager.StoresResources.StoresLayouts;
import com.garleza.storesmanager.StoresResources.StoresViewIds;
import com.garleza.storesmanager.adapter.GoodsAdapter;
import com.garleza.storesmanager.bean.StoresGoodsUiBean;
import com.garleza.storesmanager.bean.StoresStockpileBean;
import com.garleza.storesmanager.bean.StoresTypeBean;
import com.garleza.storesmanager.bean.WarehouseSimpleBean;
import com.garleza.storesmanager.contract.ListContract;
import com.garleza.storesmanager.presenter.StoresGoodsListPresenter;
import com.garleza.storesmanager.view.EmptyView;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class StoresGoodsListActivity extends BaseSearchListActivity implements ListContract.ListView2 {
    /**
     * 获取存料点
     */
    private StoresStockpileBean stockpile;

    // 操作类型，-1 时仅查看
    private int operation;

    /**
     * Request code for the category picker; code 12 serves both search and detail, and code 11
     * serves the approval screen.
     */
    public static final int SELECT_TYPE_RESULT = 1;

    private GoodsAdapter goodsAdapter;

    private boolean isSelect;
    @Override
    protected MvpPresenter createPresenter() {
        return createGoodsListPresenter();
    }

    @Override
    protected void configureWindow() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected int getLayoutId() {
        return StoresLayouts.stores_activity_goods_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        operation = getIntent().getIntExtra("operation", -1);
        // Required: its name titles the screen, and its warehouseId scopes every page load.
        stockpile = getIntent().getParcelableExtra("BEAN");
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        submitText = (TextView) findViewById(StoresViewIds.tv_submit);
        typeText = (TextView) findViewById(StoresViewIds.tv_all_type);
        // The search box is made unfocusable, so a tap opens the separate search screen instead of
        // typing here.
        searchView.disableCenteredHint();
        searchView.setCursorVisible(false);
        searchView.setFocusable(false);
        searchView.setFocusableInTouchMode(false);
        searchView.setHint("\u641c\u7d22\u5f53\u524d\u5b58\u653e\u70b9\u5b58\u6599");
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StoresGoodsListActivity.this, StoresSearchGoodsActivity.class)
                        .putExtra("operation", operation)
                        .putExtra("isSelect", isSelect)
                        .putExtra("BEAN", stockpile);
                // Only plain browsing starts without a result; every other role needs the picked
                // item back through request 12.
                if (operation == -1 && !isSelect) {
                    startActivity(intent);
                } else {
                    startActivityForResult(intent, 12);
                }
            }
        });
        titleView.setMiddleText(stockpile.warehouseName);
        // The empty-list approval action appears only in plain browsing; goodsAdapter must already
        // exist here, since getAdapter assigns it.
        if (!isSelect && operation == -1) {
            approveView = EmptyView.create(this, getRecyclerView()).setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(StoresGoodsListActivity.this, StoresSubmitApproveActivity.class);
                    intent.putExtra("BEAN", stockpile);
                    intent.putExtra("mode", 2);
                    startActivityForResult(intent, 11);
                }
            }).build().getView();
            goodsAdapter.setCustomEmptyView(approveView);
        }


        typeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StoresTypeActivity.startActivityForResultScreen(StoresGoodsListActivity.this, SELECT_TYPE_RESULT);
            }
        });
    }

    private TextView typeText;

    private StoresTypeBean selectedType;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, as is request 11, beyond the base handling.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_TYPE_RESULT) {
                // The stored category is what loadPage uses for later loads, and initLoadData
                // restarts from the first page with it.
                selectedType = data.getParcelableExtra("BEAN");
                typeText.setText(selectedType.categoryName);
                initLoadData();
            } else if (requestCode == 12) {
                // The data is passed on unchanged, so the caller receives the bean with its chosen
                // quantity under "BEAN".
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    /**
     * 空列表时的提交审批视图
     */
    private View approveView;

    @Override
    public BaseEmptyAdapter getAdapter() {
        goodsAdapter = new GoodsAdapter();
        goodsAdapter.setOnGoodsClickListener(new GoodsAdapter.ItemClickListener() {
            @Override
            public void onGoodsClick(StoresGoodsUiBean bean) {
                // Select mode takes priority over operation: the tapped bean is returned as it is,
                // without the quantity screen.
                if (isSelect) {
                    setResult(RESULT_OK, new Intent().putExtra("BEAN", bean));
                    finish();
                } else {
                    if (operation == -1) {
                        StoresDetailActivity.startActivity(StoresGoodsListActivity.this, bean);
                    } else {
                        // isShow false opens the detail in entry mode, and request 12 routes its
                        // result through onActivityResult.
                        StoresDetailActivity.startActivity(StoresGoodsListActivity.this, bean, operation, false, 12);
                    }
                }
            }
        });
        return goodsAdapter;
    }

    @Override
    protected void loadPage(int i) {
        WarehouseSimpleBean simpleBean = new WarehouseSimpleBean();
        simpleBean.id = stockpile.warehouseId;
        // A categoryId of "-1" means no filter. Example: choosing "-1" leaves name unset, while
        // any other id is put into the name field of the request bean.
        if (selectedType != null && !selectedType.categoryId.equals("-1")) {
            simpleBean.name = selectedType.categoryId;
        }
        ((StoresGoodsListPresenter) presenter).loadGoodsPage(i, simpleBean);
    }

    private TextView submitText;

    protected StoresGoodsListPresenter createGoodsListPresenter() {
        return new StoresGoodsListPresenter();
    }

}
