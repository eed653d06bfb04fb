/*
 * Shows each region's city name in a simple list row, skipping null items.
 */
package com.garleza.my.companyapproval.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.my.MyResources.MyIds;
import com.garleza.my.companyapproval.bean.RegionInfo;

public class ProvinceAdapter extends BaseQuickAdapter<RegionInfo, BaseViewHolder> {

    public ProvinceAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionInfo item) {
        // The text is set without a null check on the name.
        if (item != null){
            helper.setText(MyIds.tv_province_name, item.getCityName());
        }
    }
}
