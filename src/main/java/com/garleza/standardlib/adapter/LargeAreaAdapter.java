/*
 * Binds each LargeAreaInfo to the shared province/city row layout, showing its area name with the
 * arrow always hidden.
 */
package com.garleza.standardlib.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.standardlib.R;
import com.garleza.standardlib.bean.LargeAreaInfo;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 地区Adapter
 */
public class LargeAreaAdapter extends BaseEmptyAdapter<LargeAreaInfo> {

    public LargeAreaAdapter() {
        super(R.layout.standard_item_provincecity_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, LargeAreaInfo largeArea) {
        helper.setText(R.id.tv_province_name, largeArea.getAreaName());
        helper.setVisible(R.id.iv_arrow, false);
    }
}
