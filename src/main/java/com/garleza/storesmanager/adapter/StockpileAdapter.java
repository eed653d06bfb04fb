/*
 * Lists warehouse and project-department records. Each row shows the name, the manager and an icon
 * chosen by warehouseType. Row clicks go to the listener given to the constructor, and
 * showEmptyTip sets the empty-state message for the kind of list being shown.
 */
package com.garleza.storesmanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.storesmanager.StoresResources.StoresDrawables;
import com.garleza.storesmanager.StoresResources.StoresLayouts;
import com.garleza.storesmanager.StoresResources.StoresViewIds;
import com.garleza.storesmanager.bean.StoresStockpileBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 仓库、施工部 adapter
 */

public class StockpileAdapter extends BaseEmptyAdapter<StoresStockpileBean> {

    public StockpileAdapter(BaseQuickAdapter.OnItemClickListener listener) {
        super(StoresLayouts.stores_item_stockpile);
        setOnItemClickListener(listener);
    }

    /**
     * type 0 shows a tip to create a warehouse under directory management, and type 1 a tip to
     * create a project there; both use the default icon. Any other type sets only the text.
     */
    public void showEmptyTip(int type) {
        switch (type) {
            case 0:
                setEmptyTextAndIcon("无仓库信息，请至“名录管理”中创建仓库后操作", defaultIconRes);
                break;
            case 1:
                setEmptyTextAndIcon("无项目部信息，请至“名录管理”中创建项目后操作", defaultIconRes);
                break;
            default:
                setEmptyText("");
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, StoresStockpileBean item) {
        helper.setText(StoresViewIds.tv_name, item.warehouseName);
        helper.setText(StoresViewIds.tv_principal, String.format("", item.managerUserName));
        // warehouseType 1 gets the warehouse icon; every other value, including 0, gets the
        // project icon.
        helper.setImageResource(StoresViewIds.iv_icon,
                item.warehouseType == 1 ? StoresDrawables.stores_warehouse_default : StoresDrawables.stores_project_default);
    }
}
