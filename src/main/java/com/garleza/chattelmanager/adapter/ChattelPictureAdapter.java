/*
 * Shows FileBean pictures one per row, loading each file URL into the row's image view through
 * GlideUtils.
 */
package com.garleza.chattelmanager.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.chattelmanager.ChattelResources.ChattelDrawableIds;
import com.garleza.chattelmanager.ChattelResources.id;
import com.garleza.chattelmanager.ChattelResources.layout;
import com.garleza.model.bean.FileBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

public class ChattelPictureAdapter extends BaseEmptyAdapter<FileBean> {
    public ChattelPictureAdapter() {
        super(layout.chattel_item_equipment_picture);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        ImageView imageView = helper.getView(id.iv_equipment);
        // The holder drawable is passed as the placeholder for every picture, so rows show it
        // while the URL loads.
        GlideUtils.loadImageWithPlaceholder(mContext, item.getFileUrl(), imageView, ChattelDrawableIds.chattel_ic_holder);
    }
}
