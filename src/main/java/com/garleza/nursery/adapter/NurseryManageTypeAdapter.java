package com.garleza.nursery.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.nursery.NurseryResources;
import com.garleza.nursery.bean.NurseryManagerBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * Category rows with a name and an edit button.
 */
public class NurseryManageTypeAdapter extends BaseEmptyAdapter<NurseryManagerBean.RecordListBean> {

    public NurseryManageTypeAdapter() {
        super(NurseryResources.Layout.nursery_item_manage_type);
    }

    @Override
    protected void a(BaseViewHolder helper, NurseryManagerBean.RecordListBean item) {
        helper.setText(NurseryResources.Id.tv_name, item.categoryName);
        // Registers the edit icon for child-click callbacks.
        helper.a(NurseryResources.Id.iv_edit);
    }
}
