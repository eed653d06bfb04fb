/*
 * Binds each ChattelTypeStock summary to a row showing the type name, the in-use and idle counts,
 * and an icon for its kind.
 */
package com.garleza.chattelmanager.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.chattelmanager.ChattelResources.ChattelDrawableIds;
import com.garleza.chattelmanager.ChattelResources.id;
import com.garleza.chattelmanager.ChattelResources.layout;
import com.garleza.chattelmanager.bean.ChattelTypeStock;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class MainChattelAdapter extends BaseEmptyAdapter<ChattelTypeStock> {
    public MainChattelAdapter() {
        super(layout.chattel_item_main);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChattelTypeStock item) {
        helper
                .setText(id.tv_equipment_name, item.chattelTypeName)
                .setText(id.tv_using_amount, String.valueOf(item.useNum))
                .setText(id.tv_idle_amount, String.valueOf(item.stokeNum));

        // chattelMold values 1, 2 and 3 each pick an icon. Any other value leaves the image view
        // unchanged.
        switch (item.chattelMold) {
            //1:机械 2:非机械
            case 1:
                helper.setImageResource(id.iv_chattel_type, ChattelDrawableIds.chattel_ic_machine);
                break;
            case 2:
                helper.setImageResource(id.iv_chattel_type, ChattelDrawableIds.chattel_ic_non_electric);
                break;
            case 3:
                helper.setImageResource(id.iv_chattel_type, ChattelDrawableIds.chattel_ic_office_life);
                break;
        }
    }
}
