/*
 * Lists category names for editing; only the edit icon is registered as a child click target, so
 * taps on it reach the adapter's child click listener with the row.
 */
package com.garleza.nursery.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.nursery.NurseryResources;
import com.garleza.nursery.bean.NurseryManagerBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class NurseryManageTypeAdapter extends BaseEmptyAdapter<NurseryManagerBean.RecordListBean> {

    public NurseryManageTypeAdapter() {
        super(NurseryResources.layout.nursery_item_manage_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, NurseryManagerBean.RecordListBean item) {
        helper.setText(NurseryResources.id.tv_name, item.categoryName);
        helper.addOnClickListener(NurseryResources.id.iv_edit);
    }
}
