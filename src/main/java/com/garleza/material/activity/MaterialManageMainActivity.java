/*
 * Shows a two-tab list of warehouses and projects and opens the tapped entry's material list.
 * setupList registers on the event bus, builds the tabs from a string array, draws dividers
 * between them, adds an 8 dp gap above each row, then selects tab 0 and starts the first load.
 * Each load asks NameSearchPresenter for an empty-name query, and onQuerySuccess keeps the whole
 * WarehouseListBean in mainData. refreshList then picks the warehouse list or the project list
 * from it by selectedTab, so switching tabs redraws without a new request. StateFlag events on the
 * bus open the add or receive screen, passing the current tab's selectType.
 */
package com.garleza.material.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.material.R;
import com.garleza.material.adapter.MaterialManageAdapter;
import com.garleza.material.bean.WarehouseListBean;
import com.garleza.material.contract.QueryContract;
import com.garleza.material.popup.AddTypePopup;
import com.garleza.material.presenter.NameSearchPresenter;
import com.garleza.material.state.StateFlag;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.TitleView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialManageMainActivity extends BaseLoadMoreActivity
        implements TabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemClickListener, QueryContract.QueryView {

    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.tv_search)
    TextView mSearchView;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    private MaterialManageAdapter materialAdapter;
    /**
     * Index of the current tab; refreshList reads it to choose which list inside mainData to show.
     */
    private int selectedTab = 0;//标记tag
    /**
     * Last query result, holding both lists; null until the first onQuerySuccess, and refreshList
     * shows the error state while it is null.
     */
    private WarehouseListBean mainData;
    private int selectType = 1; // 用来标记是从哪一个 tab 进入的添加和借用界面

    @Override
    protected MvpPresenter createPresenter() {
        return createMaterialPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.material_activity_main;
    }

    protected NameSearchPresenter createMaterialPresenter() {
        return new NameSearchPresenter();
    }

    @Override
    protected void setupList() {

        // Paired with the unregister call in onDestroy, so onEventAdded receives StateFlag events
        // for this activity's lifetime.
        EventBusUtil.register(this);
        //添加接口
        mTitleView.getRightImageView().setOnClickListener(ManageMainClickListener.create(this));
        //设置库存列表
        for (String tab : ViewUtils.getStringArray2(R.array.material_main_tabname)) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tab));
        }
        // The TabLayout's first child is the strip holding the tab views; casting it to
        // LinearLayout lets a gray vertical divider be drawn between tabs with 10 dp padding at
        // its ends.
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(DensityUtils.dp2px(10));
        linearLayout.setDividerDrawable(ViewUtils.getDrawableById(R.drawable.ui_sp_vertical_gray_line));
        int offset = DensityUtils.dp2px(8);//分割线
        // Every row gets an 8 dp top offset and no other inset, which also leaves a gap above the
        // first row.
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, offset, 0, 0);
            }
        });
        mTabLayout.addOnTabSelectedListener(this);


        // initLoadData starts the request whose result comes back through onQuerySuccess.
        mTabLayout.getTabAt(0).select();
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // A new adapter is built on each call and kept in materialAdapter, which onItemClick and
        // refreshList read, so the field always points at the adapter returned last.
        materialAdapter = new MaterialManageAdapter();
        materialAdapter.setOnItemClickListener(this);
        return materialAdapter;
    }

    @Override
    protected void loadPage(int pageIndex) {
        ((NameSearchPresenter) presenter).queryByName("");
    }

    //进入搜索页面
    @OnClick(R.id.tv_search)
    void searchChattel() {
        startActivity(new Intent(this, MaterialSearchActivity.class));
    }

    //跳转到清单

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String orgId;
        String orgName;
        // A row holds either a ProjectBean or a WarehouseBean; the id and name are read from
        // whichever it is and sent as the "ID" and "orgName" extras.
        Object data = materialAdapter.getItem(position);
        if (data instanceof WarehouseListBean.ProjectBean) {
            WarehouseListBean.ProjectBean projectBean = (WarehouseListBean.ProjectBean) data;
            orgId = projectBean.projectId;
            orgName = projectBean.projectName;
        } else {
            WarehouseListBean.WarehouseBean warehouseBean = (WarehouseListBean.WarehouseBean) data;
            orgId = warehouseBean.chattelWarehouseId;
            orgName = warehouseBean.chattelWarehouseName;
        }
        Intent intent = new Intent(this, MaterialListActivity.class);
        intent.putExtra("ID", orgId);
        intent.putExtra("orgName", orgName);
        startActivity(intent);

    }

    /**
     * 点击事件的事件总线
     *
     * @param flag
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAdded(StateFlag flag) {
        // Delivered on the main thread. A true flag opens MaterialAddActivity, a false one opens
        // MyReceiveActivity; both get selectType as "tabselecttype", so the target knows which tab
        // was active.
        if (flag.enabled) {
            Intent intent = new Intent(this, MaterialAddActivity.class);
            intent.putExtra("tabselecttype", selectType);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, MyReceiveActivity.class);
            intent.putExtra("tabselecttype", selectType);
            startActivity(intent);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 sets selectType to 1 and position 1 sets it to 2; any other position updates
        // selectedTab but keeps the previous selectType.
        selectedTab = tab.getPosition();
        switch (tab.getPosition()) {
            case 0:
                selectType = 1;
                break;
            case 1:
                selectType = 2;
                break;
        }
        refreshList();
    }

    /**
     * No result yet shows error state 2. Otherwise the chosen list is set on the adapter first,
     * and a null or empty list then also shows error 2; for example, a result with 3 warehouses
     * and no projects shows rows on tab 0 and the error state on tab 1.
     */
    private void refreshList() {
        if (mainData == null) {
            showError(2);
        } else if (selectedTab == 0) {
            List<WarehouseListBean.WarehouseBean> warehouseBeans = mainData.chattelWareHoustList;
            materialAdapter.setNewData(warehouseBeans);
            if (warehouseBeans == null || warehouseBeans.size() == 0) {
                showError(2);
            }
        } else {
            List<WarehouseListBean.ProjectBean> projectList = mainData.projectList;
            materialAdapter.setNewData(projectList);
            if (projectList == null || projectList.size() == 0) {
                showError(2);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onQuerySuccess(WarehouseListBean result) {
        // The whole result is kept so later tab switches can redraw from it.
        mainData = result;
        refreshList();
    }

    /**
     * Created on the first onAddClick and reused afterwards; onDestroy dismisses it if it is
     * showing and drops the reference.
     */
    AddTypePopup addPopup;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        if (addPopup != null) {
            if (addPopup.isShowing()) {
                addPopup.dismiss();
            }
            addPopup = null;
        }
    }

    void onAddClick(View v) {
        if (addPopup == null) {
            addPopup = new AddTypePopup(this);
        }
        // Shown anchored to the title view each time, reusing the same popup instance.
        addPopup.show(mTitleView, "");
    }
}
