/*
 * Statistics screen that shows menu groups as sections of a vLayout RecyclerView. initViews asks
 * the presenter for the menus, and the presenter calls back initMenuList with the result. Tapping
 * a paid entry ends in initPaymentState, which opens the given route. The first load creates the
 * StatisticAdapter and DelegateAdapter. Later loads rebuild that adapter's delegate list and
 * refresh.
 */
package com.garleza.my.stat;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.garleza.base.activity.BaseErrorActivity;
import com.garleza.base.util.RouterUtils;
import com.garleza.my.MyResources.MyIds;
import com.garleza.my.MyResources.MyLayouts;
import com.garleza.ui.util.StatusBarUtils;

public class StatisticActivity extends BaseErrorActivity<StatisticPresenter> implements StatisticContract.View {
    // 以下属于vLayout

    RecyclerView recyclerView;
    private StatisticAdapter adapter;
    private VirtualLayoutManager layoutManager;


    private DelegateAdapter delegateAdapter;


    @Override
    protected StatisticPresenter createPresenter() {
        return new StatisticPresenter();
    }

    @Override
    protected void initViews() {
        initLoadData();
    }

    @Override
    protected int getLayoutId() {
        return MyLayouts.my_activity_statistics;
    }

    @Override
    public void initLoadData() {
        presenter.loadMenus();
    }

    @Override
    public void initMenuList(MenuGroupList menuGroupList) {
        // With no groups, the whole content is swapped for the empty layout, and the list setup
        // below is skipped.
        if (menuGroupList.menuGroups == null || menuGroupList.menuGroups.isEmpty()) {
            setContentView(MyLayouts.my_item_statistic_empty);
            return;
        }

        recyclerView = (RecyclerView) findViewById(MyIds.recycler);
        //顶部状态栏
        StatusBarUtils.setTranslucentForView(this, 0, findViewById(MyIds.titleView));
        if (layoutManager == null) layoutManager = new VirtualLayoutManager(this);

        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(layoutManager);
        // A null adapter marks the first load. Later, the delegate list is refilled in place and
        // handed to the DelegateAdapter again before the refresh.
        if (adapter == null) {
            adapter = new StatisticAdapter(this, menuGroupList, presenter);
            delegateAdapter = new DelegateAdapter(layoutManager);
            delegateAdapter.setAdapters(adapter.getDelegates());
            recyclerView.setAdapter(delegateAdapter);
        } else {
            adapter.update(menuGroupList);
            delegateAdapter.setAdapters(adapter.getDelegates());
            delegateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initPaymentState(int state, String url) {
        // url is the route name passed to loadPaymentState, for example "laborMain".
        RouterUtils.openUrl(this, url);
    }
}
