package com.garleza.standardlib.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.standardlib.R;
import com.garleza.standardlib.bean.LargeArea;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 地区Adapter
 */
public class LargeAreaAdapter extends BaseEmptyAdapter<LargeArea> {

    public LargeAreaAdapter() {
        super(R.layout.standard_item_provincecity_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, LargeArea largeArea) {
        helper.setText(R.id.tv_province_name, largeArea.areaName);
        // Large areas have no sub-level, so the arrow is always hidden.
        helper.b(R.id.iv_arrow, false);
    }
}
