/*
 * Lists per-warehouse quantities of one item, each row showing the warehouse name and the
 * formatted amount followed by the shared unit.
 */
package com.garleza.chattelmanager.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.chattelmanager.ChattelResources.id;
import com.garleza.chattelmanager.ChattelResources.layout;
import com.garleza.chattelmanager.ChattelUtils;
import com.garleza.chattelmanager.bean.ChattelStorageInfo;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class StockGoodsNumberAdapter extends BaseEmptyAdapter<ChattelStorageInfo.OtherStorage> {



    /**
     * Set by the caller before rows bind. It is appended as is, so a null unit prints as "null".
     */
    public String unit;

    public StockGoodsNumberAdapter() {
        super(layout.chattel_item_stockpile_goods_number,false);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChattelStorageInfo.OtherStorage item) {
        helper.setText(id.tv_item_name,item.warehouseName)
              .setText(id.tv_item_num, ChattelUtils.formatNumber(item.num)+unit);
    }
    /**
     * Overridden with an empty body so the base class's empty-state behavior never runs for this
     * list.
     */
    @Override
    public void showEmpty() {

    }
}
