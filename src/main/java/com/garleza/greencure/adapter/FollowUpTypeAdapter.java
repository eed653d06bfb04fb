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
        b(true);
    }

    @Override
    protected void a(BaseViewHolder helper, FollowMenuItem item) {
        helper.a(GreenResource.id.tv_title, item.title);
        helper.a(GreenResource.id.tv_subtitle, item.subtitle);
        // The approval marker is shown only when approveFlag is exactly 1; any other value hides
        // it.
        helper.b(GreenResource.id.tv_aprrove).setVisibility(item.approveFlag == 1 ? View.VISIBLE : View.GONE);
    }

}
