/*
 * A paged list screen for picking a registration or transfer location, split into tabs for
 * warehouses and projects. The presenter delivers one ChattelOptionsBean through
 * setRegisterAddress. refreshList then shows its warehouse list on tab 1 or its project list
 * otherwise, so switching tabs re-filters the same data without a new request. Search text is
 * stored and sent with the next load. Tapping an entry returns its id, the current tab number and
 * its name to the caller, unless the id equals the one the screen was opened with.
 */
package com.garleza.chattelmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.adapter.OptionListAdapter;
import com.garleza.chattelmanager.bean.ChattelOptionsBean;
import com.garleza.chattelmanager.contract.ChattelAddressContract;
import com.garleza.chattelmanager.presenter.RegisterAddressPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.SearchView;

import java.util.List;

/**
 * Describe:选择登记地点、调出地点
 */

public class RegisterAddressActivity extends BaseLoadMoreActivity
        implements TabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemClickListener,
        ChattelAddressContract.ChattelAddressView, SearchView.OnSearchValueListener {

    @BindView(ChattelResources.id.tab)
    TabLayout mTabLayout;
    @BindView(ChattelResources.id.query)
    SearchView mSearchView;

    /**
     * Recreated each time getAdapter runs; it receives targetId, the id the screen was opened
     * with.
     */
    private OptionListAdapter addressAdapter;
    /**
     * Holds the last data from the presenter. It is null until the first load completes, and while
     * it is null refreshList shows the empty state.
     */
    private ChattelOptionsBean registerAddress;

    /**
     * A 1-based tab number: 1 means the warehouse list and any other value the project list. Tab
     * position 0 maps to 1.
     */
    private int selectedTab;
    private String targetId;
    /**
     * Null until the user searches; loadPage passes it to the presenter as it is.
     */
    private String searchKeyword;


    @Override
    protected MvpPresenter createPresenter() {
        return createRegisterAddressPresenter();
    }

    @Override
    protected int getLayoutId() {
        return ChattelResources.layout.chattel_activity_register_address;
    }

    @Override
    protected void initViews() {
        Intent data = getIntent();
        targetId = data.getStringExtra("ID");
        // selectedTab must be read before super.initViews(), which may trigger getAdapter and the
        // data load.
        selectedTab = data.getIntExtra("type", 1);
        super.initViews();
    }

    protected RegisterAddressPresenter createRegisterAddressPresenter() {
        return new RegisterAddressPresenter();
    }

    @Override
    protected void setupList() {
        // Tabs are added in the string array's order, so that order must match the 1-based
        // numbering kept in selectedTab.
        String[] name = ViewUtils.getStringArray2(ChattelResources.array.chattel_tab_register);
        for (String s : name) {
            mTabLayout.addTab(mTabLayout.newTab().setText(s));
        }
        // Same divider styling as the other tabbed screens: a gray vertical line between tabs,
        // padded by 10dp.
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(DensityUtils.dp2px(10.0F));
        linearLayout.setDividerDrawable(ViewUtils.getDrawableById(ChattelResources.drawable.ui_sp_vertical_gray_line));

        // Each row gets 1dp of space above it, which acts as the separator.
        final int dividerHeight = DensityUtils.dp2px(1.0F);
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, dividerHeight, 0, 0);
            }
        });

        mTabLayout.addOnTabSelectedListener(this);
        mSearchView.setOnSearchValueListener(this);
        // The listener is already attached, so choosing tab 2 here fires onTabSelected, which runs
        // refreshList before any data has loaded. The first added tab is selected by default, so
        // selectedTab 1 only triggers onTabReselected, which does nothing.
        if (selectedTab != 0) {
            mTabLayout.getTabAt(selectedTab - 1).select();
        }
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        addressAdapter = new OptionListAdapter(targetId);
        addressAdapter.setOnItemClickListener(this);
        return addressAdapter;
    }

    /**
     * pageIndex is not sent; each load asks for the whole option set, filtered by searchKeyword.
     */
    @Override
    protected void loadPage(int pageIndex) {
        ((RegisterAddressPresenter) presenter).loadRegisterAddress(searchKeyword);
    }

    @Override
    public void onSearchClick(String inputString) {
        // Stored before loading because loadPage reads this field on the next load.
        searchKeyword = inputString;
        initLoadData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Entries are either ProjectOption or WarehouseOption; anything that is not a
        // ProjectOption is cast to WarehouseOption.
        Object item = addressAdapter.getItem(position);
        String id, projectName;
        if (item instanceof ChattelOptionsBean.ProjectOption) {
            ChattelOptionsBean.ProjectOption projectOption = (ChattelOptionsBean.ProjectOption) item;
            id = projectOption.projectId;
            projectName = projectOption.projectName;
        } else {
            ChattelOptionsBean.WarehouseOption option = (ChattelOptionsBean.WarehouseOption) item;
            id = option.chattelWarehouseId;
            projectName = option.chattelWarehouseName;
        }
        // Picking the id the screen was opened with keeps the screen open and returns nothing.
        // TextUtils.equals also treats two nulls as equal.
        if (!TextUtils.equals(targetId, id)) {
            Intent intent = new Intent();
            intent.putExtra("ID", id);
            intent.putExtra("type", selectedTab);
            intent.putExtra("projectName", projectName);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Converts the 0-based position to the 1-based tab number; for example, position 0 becomes
        // 1, the warehouse list.
        selectedTab = tab.getPosition() + 1;
        refreshList();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void refreshList() {
        // With no data yet, this shows showError(2) and leaves the adapter untouched.
        if (registerAddress == null) {
            showError(2);
            return;
        }
        if (selectedTab == 1) {
            List<ChattelOptionsBean.WarehouseOption> warehouses = registerAddress.warehouses;
            // The raw List cast lets one adapter take either option type. The new data is set even
            // when it is empty, so the previous tab's rows are cleared before the empty state
            // shows.
            addressAdapter.setNewData((List) warehouses);
            if (warehouses == null || warehouses.size() == 0) {
                showError(2);
            }
        } else {
            List<ChattelOptionsBean.ProjectOption> projects = registerAddress.projects;
            addressAdapter.setNewData((List) projects);
            if (projects == null || projects.size() == 0)
                showError(2);
        }
    }

    /**
     * A tabType of 0 leaves out the extra, so initViews falls back to 1. The chosen result reaches
     * the caller's onActivityResult under requestCode.
     */
    public static void startActivity(Activity context, String ID, int tabType, int requestCode) {
        Intent intent = new Intent(context, RegisterAddressActivity.class);
        if (tabType != 0) {
            intent.putExtra("type", tabType);
        }
        intent.putExtra("ID", ID);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void setRegisterAddress(ChattelOptionsBean address) {
        // Stored so later tab switches can re-filter without a new load.
        registerAddress = address;
        refreshList();
    }
}
