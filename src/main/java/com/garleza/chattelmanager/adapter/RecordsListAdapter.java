/*
 * Binds each ChattelRecordItem to a row showing its from and to addresses, a state name with a
 * state icon, chattel name, creation time, registration number, application type with count, and
 * the chattel image.
 */
package com.garleza.chattelmanager.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.ChattelResources.ChattelDrawableIds;
import com.garleza.chattelmanager.ChattelResources.id;
import com.garleza.chattelmanager.ChattelResources.layout;
import com.garleza.chattelmanager.bean.ChattelRecordItem;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

public class RecordsListAdapter extends BaseEmptyAdapter<ChattelRecordItem> {

    public RecordsListAdapter() {
        super(layout.chattel_item_recordslist);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChattelRecordItem item) {
        helper.setText(id.tv_fromAddress, item.fromAddress);
        helper.setText(id.tv_toAddress, item.toAddress);
        helper.setText(id.tv_stateName, item.stateName);

        TextView textView = helper.getView(id.tv_stateName);
        // state is compared as a string. "3" and "4" get their own icons, while "1" and every
        // other value share chattel_ic_ing. A null state throws NullPointerException at the
        // switch, so every record needs one.
        switch (item.state) {
            case "1":
                textView.setCompoundDrawablesWithIntrinsicBounds(ViewUtils.getDrawableById(ChattelDrawableIds.chattel_ic_ing), null,
                        null, null);
                break;
            case "3":
                textView.setCompoundDrawablesWithIntrinsicBounds(ViewUtils.getDrawableById(ChattelDrawableIds.chattel_ic_pass), null,
                        null, null);
                break;
            case "4":
                textView.setCompoundDrawablesWithIntrinsicBounds(ViewUtils.getDrawableById(ChattelDrawableIds.chattel_ic_refuse), null,
                        null, null);
                break;
            default:
                textView.setCompoundDrawablesWithIntrinsicBounds(ViewUtils.getDrawableById(ChattelDrawableIds.chattel_ic_ing), null,
                        null, null);
                break;
        }

        helper.setText(id.tv_chattelName, item.chattelName);
        helper.setText(id.tv_createTime, item.createTime);
        helper.setText(id.tv_chattelRegisterNorm, item.chattelRegisterSn);
        // The type name and the device count are joined by a colon. String concatenation prints a
        // null applyTypeName as "null".
        helper.setText(id.tv_applyTypeName, item.applyTypeName + ":" + item.deviceNum);

        ImageView imageView = helper.getView(id.iv_equipment);
        GlideUtils.loadImageWithPlaceholder(mContext, item.chattelImg, imageView, ChattelDrawableIds.chattel_ic_holder);
    }
}
