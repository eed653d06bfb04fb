/*
 * Shows each user's name and a circular avatar loaded through GlideUtils from headIcon. The user
 * name is passed along as well, and the image view's own context is used.
 */
package com.garleza.nursery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.nursery.NurseryResources;
import com.garleza.nursery.bean.NurseryListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

public class NurseryListAdapter extends BaseEmptyAdapter<NurseryListBean> {

    public NurseryListAdapter() {
        super(NurseryResources.layout.nursery_item_normal_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NurseryListBean item) {
        helper.setText(NurseryResources.id.tv_name, item.userName);
        ImageView ivHeader = helper.getView(NurseryResources.id.iv_header);
        GlideUtils.loadCircleTextAvatar(ivHeader.getContext(), item.headIcon, item.userName, ivHeader);
    }
}
