/*
 * Binds each ChattelListBean to one row of the equipment layout: name, location, registration
 * number, size, an amount line, a state icon and an image with a placeholder. The displayMode
 * chosen at construction decides how the extra iv_useable view is treated in every row.
 */
package com.garleza.chattelmanager.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.chattelmanager.ChattelResources.ChattelDrawableIds;
import com.garleza.chattelmanager.ChattelResources.id;
import com.garleza.chattelmanager.ChattelResources.layout;
import com.garleza.chattelmanager.ChattelResources.string;
import com.garleza.chattelmanager.bean.ChattelListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

public class ChattelListAdapter extends BaseEmptyAdapter<ChattelListBean> {

    /**
     * Public and read on every bind, so a change applies to rows bound after it.
     */
    public int displayMode;

    public ChattelListAdapter(int displayMode) {
        super(layout.chattel_item_equipment);
        this.displayMode = displayMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChattelListBean item) {
        // warehouseState 1 selects the stock wording and the idle icon, and any other value
        // selects the in-use wording and the take icon. The chosen string is a format pattern that
        // gets deviceNum.
        String amountFormat = item.warehouseState == 1 ?
                mContext.getString(string.chattel_stock_amount) :
                mContext.getString(string.chattel_using_amount);
        helper.setText(id.tv_equipment_amount, String.format(amountFormat, item.deviceNum));
        helper.setImageResource(id.iv_equipment_state, item.warehouseState == 1 ?
                ChattelDrawableIds.chattel_ic_idle :
                ChattelDrawableIds.chattel_ic_take);

        // Mode 1 shows the icon only for warehouseState 1. Mode 2 swaps in another image. Any
        // other mode leaves the view as the layout set it.
        if (displayMode == 1) {
            helper.getView(id.iv_useable).setVisibility(item.warehouseState == 1 ? View.VISIBLE : View.GONE);
        } else if (displayMode == 2) {
            helper.setImageResource(id.iv_useable, ChattelDrawableIds.chattel_ic_canresolve);
        }

        helper.setText(id.tv_equipment_name, item.name);
        helper.setText(id.tv_equipment_place, item.currentAddress);
        helper.setText(id.tv_equipment_num, item.registerSn);
        // Items with mold 2 get an empty size field instead of registerNorm.
        helper.setText(id.tv_equipment_size, item.mold == 2 ? "" : item.registerNorm);
        ImageView imageView = helper.getView(id.iv_equipment);
        GlideUtils.loadImageWithPlaceholder(mContext, item.image, imageView, ChattelDrawableIds.chattel_ic_holder);
    }
}
