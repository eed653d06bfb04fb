/*
 * Shows a given list of ChattelSimpleInfo as menu rows, each with name, code and remark texts.
 */
package com.garleza.chattelmanager.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.ChattelResources.id;
import com.garleza.chattelmanager.ChattelResources.layout;
import com.garleza.chattelmanager.bean.ChattelSimpleInfo;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import java.util.List;

public class ChattelMenuAdapter extends BaseEmptyAdapter<ChattelSimpleInfo> {
    public ChattelMenuAdapter(List<ChattelSimpleInfo> data) {
        super(layout.chattel_item_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChattelSimpleInfo item) {
        // The name's text color comes from ViewUtils.getColorById applied to sortOrder, so every
        // item's sortOrder must be a value that call accepts.
        helper.setText(id.tv_name, item.name).setText(id.tv_text, item.code).setText(id.tv_content, item.remark)
                .setTextColor(id.tv_name,
                        ViewUtils.getColorById(item.sortOrder));
    }
}
