/*
 * Binds each FollowMenuItem into a type-selection row showing its title and subtitle. An approval
 * label is shown only when flowFlag equals 1. setUseEmpty(true) turns on the base adapter's empty
 * view.
 */
package com.garleza.greencure.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.greencure.GreenResource;
import com.garleza.greencure.bean.FollowMenuItem;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * Description:绿化养护跟进类型选择列表适配器
 */

public class FollowUpTypeAdapter extends BaseEmptyAdapter<FollowMenuItem> {
    public FollowUpTypeAdapter() {
        super(GreenResource.layout.green_follow_up_type_item);
        setUseEmpty(true);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowMenuItem item) {
        helper.setText(GreenResource.id.tv_title, item.followName);
        helper.setText(GreenResource.id.tv_subtitle, item.followSubName);
        // Any flowFlag other than 1 uses GONE, so the label takes no space. Setting it on every
        // bind also resets a recycled row.
        helper.getView(GreenResource.id.tv_aprrove).setVisibility(item.flowFlag == 1 ? View.VISIBLE : View.GONE);
    }

}
