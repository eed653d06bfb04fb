/*
 * Binds search-result chattel items to list rows: the stock count, the name, the current place and
 * an image that Glide loads with a placeholder.
 */
package com.garleza.chattelmanager.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.bean.ChattelListBean;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

public class ChattelSearchAdapter extends BaseEmptyAdapter<ChattelListBean> {

    public ChattelSearchAdapter() {
        super(ChattelResources.layout.chattel_item_search_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChattelListBean item) {
        // The stock string resource is used as a format pattern with deviceNum as its argument.
        helper.setText(ChattelResources.id.tv_stock_amount, String.format(StringUtils.getStringRes(ChattelResources.string.chattel_stock), item.deviceNum));//库存数
        helper.setText(ChattelResources.id.tv_equipment_name, item.name);//设备名称
        helper.setText(ChattelResources.id.tv_current_place, item.currentAddress);//当前地点
        ImageView equipment = helper.getView(ChattelResources.id.iv_equipment);
        GlideUtils.loadImageWithPlaceholder(mContext, item.image, equipment, ChattelResources.mipmap.chattel_ic_holder);
    }
}
