/*
 * Lists purchase plans in tabs for one of two roles taken from the intent: 1 for plans the user
 * applied for and 2 for plans assigned to them. The role sets the title, the tab labels, whether
 * an add button appears and the state offset that loadPage uses to turn the selected tab into a
 * state for the presenter. Returning from an opened item with a planState, or receiving a
 * PurStateHolderBean event, leads to selectTab. selectTab either reloads the current tab or
 * selects another, and selecting reloads through onTabSelected. Events are only recorded when they
 * arrive and are acted on in onResume.
 */
package com.garleza.purchase.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.purchase.adapter.PlanListAdapter;
import com.garleza.purchase.bean.PurPlanListItemBean;
import com.garleza.purchase.bean.PurStateHolderBean;
import com.garleza.purchase.contract.SupplierListContract;
import com.garleza.purchase.presenter.PurchaseTabListPresenter;
import com.garleza.res.R;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PurListActivity extends BaseListActivity implements TabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemClickListener, SupplierListContract.SupplierListView {


    private TabLayout tabLayout;
    private int roleType;//1我申请的，2派给我的
    private int currentState;//选中tab对应的状态


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // roleType is read before super.onCreate so it is already set if the base onCreate calls
        // setupList or getAdapter, which both use it.
        roleType = getIntent().getIntExtra("roleType", 1);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupList() {
        // This registration is paired with unregister in onDestroy.
        EventBusUtil.register(this);

        tabLayout = (TabLayout) findViewById(R.id.tab);
        boolean isPlan = roleType == 1;
        if (isPlan) {
            titleView.setRightImageRes(R.drawable.ui_ic_added);
            titleView.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PurListActivity.this, PurAddedPlanActivity.class);
                    startActivity(intent);
                }
            });
        }
        titleView.setMiddleText(isPlan ? "我申请的" : "派给我的");
        int tabArray = isPlan ? R.array.pur_apply : R.array.pur_assign;
        ViewUtils.setupTabs(tabLayout, ViewUtils.getStringArray2(tabArray));
        tabLayout.addOnTabSelectedListener(this);

        // Loads the first page for the tab selected when the tabs are first built.
        initLoadData();
    }


    @Override
    public BaseEmptyAdapter getAdapter() {
        PlanListAdapter adapter = new PlanListAdapter(roleType);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int pageIndex) {
        // Role 1 states start at 1 and role 2 states start at 2. For example, tab 2 under role 1
        // asks for state 3, and tab 0 under role 2 asks for state 2.
        currentState = tabLayout.getSelectedTabPosition() + (roleType == 2 ? 2 : 1);
        ((PurchaseTabListPresenter) presenter).loadTabList(roleType, currentState, pageIndex);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ui_base_tab_layout;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        initLoadData();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    protected PurchaseTabListPresenter createPresenter() {
        return new PurchaseTabListPresenter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, PurPlanOrderActivity.class);
        PurPlanListItemBean bean = (PurPlanListItemBean) adapter.getItem(position);
        intent.putExtra("ID", bean.purchaseId);
        intent.putExtra("roleType", roleType);
        // Request code 2 matches the check in onActivityResult, which moves to the tab for the
        // returned planState.
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 2 && data != null) {
            int planState = data.getIntExtra("planState", 0);
            // Turns planState into a tab index. Under role 1, states 1 to 4 map to state minus 1,
            // 5 maps to 2, 6 and 7 map to state minus 2, and any other value is used as is; for
            // example, state 6 gives tab 4. Under role 2, state 5 maps to tab 1 and other states
            // to state minus 2; for example, 3 gives tab 1. A missing extra reads as 0.
            int tabIndex = 1;
            if (roleType != 2) {
                switch (planState) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        tabIndex = planState - 1;
                        break;
                    case 5:
                        tabIndex = 2;
                        break;
                    case 6:
                    case 7:
                        tabIndex = planState - 2;
                        break;
                    default:
                        tabIndex = planState;
                        break;
                }
            } else {
                tabIndex = planState == 5 ? 1 : planState - 2;
            }
            selectTab(tabIndex);
        }
    }

    /**
     * getTabAt returns null for an index outside the tab range, such as -2, so nothing happens. If
     * the tab is already selected, selecting it again would only call the empty onTabReselected,
     * so data is reloaded directly.
     */
    private void selectTab(int tabIndex) {
        TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);
        if (tab != null) {
            if (tabLayout.getSelectedTabPosition() == tabIndex) {
                initLoadData();
            } else {
                tab.select();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    private int pendingTabIndex;
    private boolean needRefresh;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(PurStateHolderBean holder) {
        // Event value 1 maps to tab 0 and value 2 to tab 1. Only the last event before the next
        // resume is kept.
        pendingTabIndex = holder.value - 1;
        needRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            // The flag is cleared before selectTab, so one event causes one tab change or reload.
            needRefresh = false;
            selectTab(pendingTabIndex);
        }
    }
}
