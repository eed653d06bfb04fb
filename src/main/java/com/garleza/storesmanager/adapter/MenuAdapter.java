/*
 * Binds warehouse info items to menu rows. The id, name and address become texts, and type is used
 * as the background resource of the id text.
 */
package com.garleza.storesmanager.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.storesmanager.StoresResources.StoresLayouts;
import com.garleza.storesmanager.StoresResources.StoresViewIds;
import com.garleza.storesmanager.bean.WarehouseInfoBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import java.util.List;

/**
 * 菜单 adapter
 */

public class MenuAdapter extends BaseEmptyAdapter<WarehouseInfoBean> {

    public MenuAdapter(List<WarehouseInfoBean> data) {
        super(StoresLayouts.stores_item_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WarehouseInfoBean item) {
        helper.setText(StoresViewIds.tv_name, item.id);
        helper.setText(StoresViewIds.tv_text, item.name);
        helper.setText(StoresViewIds.tv_content, item.address);
        // type is passed to setBackgroundRes, so it must hold a drawable resource id.
        helper.setBackgroundRes(StoresViewIds.tv_name, item.type);
    }
}
