/*
 * Picks a stock location from two tabs, warehouse and project department, configured by a
 * StoresSelectStockpileUiBean from "BEAN". The bean's flag selects the starting tab, its title
 * sets the screen title and its type sets what a tap does. With type 0, the search box is hidden
 * and the tapped item is returned as this screen's result. Any other type opens targetActivity for
 * result, and any RESULT_OK from it is passed up before this screen closes. The search box is
 * read-only and acts as a button that opens StoresSearchActivity. Switching tabs clears the
 * keyword and reloads from page one.
 */
package com.garleza.storesmanager.activity;

import java.util.ArrayList;

import com.garleza.base.util.ViewUtils;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.storesmanager.StoresResources;
import com.garleza.storesmanager.StoresUtils;
import com.garleza.storesmanager.adapter.StockpileAdapter;
import com.garleza.storesmanager.bean.StoresSelectStockpileUiBean;
import com.garleza.storesmanager.contract.FormContract;
import com.garleza.storesmanager.presenter.StoresStockpilePresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 选择存料地点
 * (仓库，项目部)
 */

public class StoresSelectStockpileActivity extends BaseSearchListActivity implements FormContract.FormView {

    TabLayout tabLayout;
    StockpileAdapter adapter;
    StoresSelectStockpileUiBean selectBean;

    @Override
    protected MvpPresenter createPresenter() {
        return newSelectPresenter();
    }

    @Override
    protected void setupList() {
        super.setupList();
        selectBean = getIntent().getParcelableExtra("BEAN");
        // flag is used as a tab index below, so it must be 0 or 1. Any other value makes getTabAt
        // return null, and select() then throws.
        int flag = selectBean.flag;
        titleView.setMiddleText(selectBean.title);
        // Type 0 is the pure "pick and return" mode, so the search entry point is removed.
        if (selectBean.type == 0)
            searchView.setVisibility(View.GONE);
        // Focus and cursor are turned off so a tap fires the click listener instead of opening the
        // keyboard.
        searchView.setCursorVisible(false);
        searchView.setFocusable(false);
        searchView.setFocusableInTouchMode(false);
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen is started with plain startActivity, so nothing it launches
                // reports back through this screen's onActivityResult.
                startActivity(new Intent(StoresSelectStockpileActivity.this, StoresSearchActivity.class)
                        .putExtra("BEAN", selectBean));
            }
        });
        ViewUtils.setEditable(searchView, false);

        tabLayout = (TabLayout) findViewById(StoresResources.StoresViewIds.tab);
        tabLayout.addTab(tabLayout.newTab().setText("仓库"));
        tabLayout.addTab(tabLayout.newTab().setText("项目部"));
        tabLayout.getTabAt(flag).select();
        // Child 0 of a TabLayout is its tab strip LinearLayout, which is where a divider between
        // the two tabs with 25dp padding is drawn.
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        tabStrip.setDividerDrawable(ContextCompat.getDrawable(this, StoresResources.Lines.stores_division_line));
        tabStrip.setDividerPadding(StoresUtils.dpToPx(25));
        // adapter is dereferenced here, so getAdapter must already have been called. The
        // empty-state tip follows the current tab index.
        adapter.showEmptyTip(tabLayout.getSelectedTabPosition());
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clearing both the text and the keyword before reloading makes the new tab start
                // unfiltered.
                searchView.setText("");
                keyword = "";
                initLoadData();
              adapter.showEmptyTip(tabLayout.getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Fire-and-forget launch, used by the home menu.
     */
    public static void startActivity(Activity activity, StoresSelectStockpileUiBean bean) {
        Intent intent = new Intent(activity, StoresSelectStockpileActivity.class);
        intent.putExtra("BEAN", bean);
        activity.startActivity(intent);
    }

    /**
     * Launch for callers that expect the chosen location back under requestCode.
     */
    public static void startActivity(Activity activity, StoresSelectStockpileUiBean bean, int requestCode) {
        Intent intent = new Intent(activity, StoresSelectStockpileActivity.class);
        intent.putExtra("BEAN", bean);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected int getLayoutId() {
        return StoresResources.StoresLayouts.stores_activity_select_stockpil;
    }

    @Override
    protected void configureWindow() {
        // Keyboard always hidden, because the search box here is only a button.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        adapter = new StockpileAdapter(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With type 0 the tapped location becomes this screen's result.
                if (selectBean.type == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("BEAN", (Parcelable) adapter.getData().get(position));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent(StoresSelectStockpileActivity.this, selectBean.targetActivity);
                    intent.putExtra("mode", selectBean.type);
                    intent.putExtra("BEAN", (Parcelable) adapter.getData().get(position));
                    // The chosen location is forwarded with request code 1, and the type is passed
                    // as "mode".
                    StoresSelectStockpileActivity.this.startActivityForResult(intent, 1);
                }
            }
        });
        return adapter;
    }

    protected StoresStockpilePresenter newSelectPresenter() {
        return new StoresStockpilePresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any RESULT_OK is relayed with its data and this
        // screen finishes.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * 加载数据
     */
    @Override
    protected void loadPage(int page) {
        // 0-1:仓库存料; 1-2:项目部存料
        int warehouseType;
        // Maps tab position to warehouse type: tab 0 (仓库) → 1, tab 1 (项目部) → 2. Only two tabs
        // exist, so case 2 is never reached and the default covers tab 0.
        switch (tabLayout.getSelectedTabPosition()) {
            case 1:
                warehouseType = 2;
                break;
            case 2:
                warehouseType = 1;
                break;
            default:
                warehouseType = 1;
                break;
        }
        ((StoresStockpilePresenter) presenter).loadStockpilePage(page, warehouseType, keyword);
    }
}
