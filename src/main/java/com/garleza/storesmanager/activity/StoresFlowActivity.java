/*
 * Pages through flow documents by tab and by one of two record scopes, and opens
 * StoresFlowDetailActivity for a tapped document. tabType and isFlowMode are shared state that
 * loadPage reads on every call. Changing a tab or toggling the title's right text updates that
 * state and calls initLoadData, so the list reloads with the new filter.
 */
package com.garleza.storesmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.storesmanager.StoresResources.StoresLayouts;
import com.garleza.storesmanager.StoresResources.StoresViewIds;
import com.garleza.storesmanager.adapter.FlowAdapter;
import com.garleza.storesmanager.bean.DocumentSummaryBean;
import com.garleza.storesmanager.contract.StockpileContract;
import com.garleza.storesmanager.presenter.StoresDocListPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class StoresFlowActivity extends BaseListActivity implements StockpileContract.StockpileView {
    private TabLayout tabLayout;
    /**
     * Toggled by the right title text and passed to loadDocPage as the scope flag.
     */
    private boolean isFlowMode = false;

    /**
     * Document type sent to the presenter; the tabs map positions to it out of order, see
     * onTabSelected.
     */
    private int tabType = 1;
    @Override
    protected MvpPresenter createPresenter() {
        return createFlowPresenter();
    }

    @Override
    protected int getLayoutId() {
        return StoresLayouts.stores_activity_flow;
    }

    FlowAdapter flowAdapter;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, StoresFlowActivity.class));
    }

    @Override
    protected void setupList() {
        tabLayout = (TabLayout) findViewById(StoresViewIds.tab);
        titleView.setMiddleText("\u6211\u7684\u6d41\u8f6c\u8bb0\u5f55");
        titleView.setRightText("");
        titleView.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 更改是我的流转记录还是流程流转记录
                isFlowMode = !isFlowMode;
                titleView.setRightText(isFlowMode ? "" : "");
                titleView.setMiddleText(isFlowMode ? "" : "\u6211\u7684\u6d41\u7a0b\u8bb0\u5f55");
                // Reloads so that the first page is fetched again under the new scope.
                initLoadData();
            }
        });
        tabLayout.addTab(tabLayout.newTab().setText(""));
        tabLayout.addTab(tabLayout.newTab().setText(""));
        tabLayout.addTab(tabLayout.newTab().setText(""));
        tabLayout.addTab(tabLayout.newTab().setText(""));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 2 and 3 map to types 4 and 3, not to position plus one; any other
                // position keeps the previous type.
                switch (tab.getPosition()) {
                    case 0:
                        tabType = 1;
                        break;
                    case 1:
                        tabType = 2;
                        break;
                    case 2:
                        tabType = 4;
                        break;
                    case 3:
                        tabType = 3;
                        break;
                }
                initLoadData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tabLayout.getTabAt(0).select();
        // Also loads directly, so the first page appears even if selecting the already-first tab
        // fires no selection callback.
        initLoadData();
        // flowAdapter is assigned only in getAdapter, so this line needs the list adapter to have
        // been created before setupList.
        flowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The docId goes under the same empty-string key that StoresFlowDetailActivity
                // reads back as flowId.
                startActivity(new Intent(StoresFlowActivity.this, StoresFlowDetailActivity.class)
                        .putExtra("", flowAdapter.getItem(position).docId));
            }
        });

    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // The adapter gets tabType only when it is created; later tab switches change what is
        // loaded, not this constructor argument.
        return flowAdapter = new FlowAdapter(tabType);
    }

    /**
     * The page index and the current tab and scope are read at call time, so each reload follows
     * the latest selection.
     */
    @Override
    protected void loadPage(int i) {
        ((StoresDocListPresenter) presenter).loadDocPage(i, tabType, isFlowMode);
    }

    protected StoresDocListPresenter createFlowPresenter() {
        return new StoresDocListPresenter();
    }
}
