/*
 * Builds the stores-management home menu and routes each menu tap to the right screen. Two
 * parallel static arrays are turned into six WarehouseInfoBean rows, which are reused as menu
 * rows: id holds the one-character badge, name the label, address the description and type the
 * icon drawable id. The rows go into a MenuAdapter inside the refresh layout, with pull-to-refresh
 * switched off. A tap is handled by its list position: the first five rows open the stockpile
 * selection screen with a title, a target activity and a type number from 1 to 5, and the last row
 * opens the flow-record screen.
 */
package com.garleza.storesmanager.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseActivity;
import com.garleza.base.helper.RecyclerViewHelper;
import com.garleza.storesmanager.StoresResources;
import com.garleza.storesmanager.adapter.MenuAdapter;
import com.garleza.storesmanager.bean.StoresSelectStockpileUiBean;
import com.garleza.storesmanager.bean.WarehouseInfoBean;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 存料管理首页
 */

public class StoresMainActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(StoresResources.StoresViewIds.titleView)
    TitleView mTitleView;
    @BindView(StoresResources.StoresViewIds.refresh)
    LoadPullRefreshLayout mRefreshLayout;

    /**
     * Each row is {badge, label, description}, and row order is load-bearing: onItemClick switches
     * on the list position, and menuIcons is read by the same index.
     */
    private static String[][] menuItems = {{"库", "库存", "存料库存展示"},
            {"入", "入库", "存料入库操作"},
            {"领", "领用", "存料在线领用申请操作"},
            {"转", "转移", "存料在线转移申请操作"},
            {"处", "处置", "存料在线处置申请操作"},
            {"录", "流转记录", "存料流转记录"}};

    /**
     * Must hold at least as many entries as menuItems, because buildMenuItems reads icons[i] for
     * every row and would throw ArrayIndexOutOfBoundsException on a shorter array.
     */
    private static int[] menuIcons = {StoresResources.Drawables.stores_menu_1,
            StoresResources.Drawables.stores_menu_2,
            StoresResources.Drawables.stores_menu_3,
            StoresResources.Drawables.stores_menu_4,
            StoresResources.Drawables.stores_menu_5,
            StoresResources.Drawables.stores_menu_6};

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        List<WarehouseInfoBean> menuList = buildMenuItems(menuItems, menuIcons);
        MenuAdapter adapter = new MenuAdapter(menuList);
        adapter.setOnItemClickListener(this);
        mRefreshLayout.setAdapter(adapter);
        // The fixed list is handed to the helper once with refresh(menuList, false).
        new RecyclerViewHelper<WarehouseInfoBean>(mRefreshLayout.getRecyclerView(), true,
                new LinearLayoutManager(this), adapter, null).refresh(menuList, false);
        // The menu is a fixed local list with nothing to reload, so the pull gesture is disabled
        // after the adapter is attached.
        mRefreshLayout.setEnabled(false);
    }

    @Override
    protected int getLayoutId() {
        return StoresResources.StoresLayouts.stores_activity_main_menu;
    }

    /**
     * 菜单栏点击事件处理
     * 0：库存
     * 1:入库
     * 2:领用
     * 3:转移
     * 4:处置
     * 5:流转记录
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The position is the row index in menuItems. For example, position 2 ("领用") opens
        // selection titled 选择领用地点 with type 3 and StoresSubmitApproveActivity as the target. The
        // selection screen later passes that type on as the "mode" extra. Only type 1 (库存) targets
        // the goods list instead of the submit screen.
        switch (position) {

            case 0:
                //选择存料存放地点
                StoresSelectStockpileActivity.startActivity(this, new StoresSelectStockpileUiBean("选择库存地点",
                        StoresGoodsListActivity.class, 1));
                break;
            case 1:
                //选择入库地点
                StoresSelectStockpileActivity.startActivity(this, new StoresSelectStockpileUiBean("选择入库地点",
                        StoresSubmitApproveActivity.class, 2));
                break;
            case 2:
                //选择领用地点
                StoresSelectStockpileActivity.startActivity(this, new StoresSelectStockpileUiBean("选择领用地点",
                        StoresSubmitApproveActivity.class, 3));
                break;
            case 3:
                //选择存放地点
                StoresSelectStockpileActivity.startActivity(this, new StoresSelectStockpileUiBean("选择存放地点",
                        StoresSubmitApproveActivity.class, 4));
                break;
            case 4:
                //选择存放地点
                StoresSelectStockpileActivity.startActivity(this, new StoresSelectStockpileUiBean("选择存放地点",
                        StoresSubmitApproveActivity.class, 5));
                break;
            // The flow-record row skips location selection entirely.
            case 5:
                //存料流转记录
                StoresFlowActivity.startActivity(this);
                break;
            default:
                break;
        }
    }


    /**
     * 主菜单条目
     */
    private List<WarehouseInfoBean> buildMenuItems(String[][] items, int[] icons) {
        List<WarehouseInfoBean> list = new ArrayList<>();
        // The loop is bounded by items.length alone, so extra icons are ignored and missing icons
        // throw.
        for (int i = 0; i < items.length; i++) {
            String[] part = items[i];
            int icon = icons[i];
            WarehouseInfoBean menuItem = new WarehouseInfoBean();
            menuItem.id = part[0];
            menuItem.name = part[1];
            menuItem.address = part[2];
            // Here type carries a drawable resource id, not a warehouse type.
            menuItem.type = icon;
            list.add(menuItem);
        }
        return list;
    }


}
