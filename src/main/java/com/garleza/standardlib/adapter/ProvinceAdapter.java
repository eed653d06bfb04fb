/*
 * Binds each ProvinceInfo to the shared province/city row, showing the province name; the arrow's
 * visibility follows showArrow, which starts false.
 */
package com.garleza.standardlib.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.standardlib.R;
import com.garleza.standardlib.bean.ProvinceInfo;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 省市区
 */
public class ProvinceAdapter extends BaseEmptyAdapter<ProvinceInfo> {

    private boolean showArrow = false;

    public ProvinceAdapter() {
        super(R.layout.standard_item_provincecity_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceInfo provinceInfo) {
        helper.setText(R.id.tv_province_name, provinceInfo.getProvinceName());
        helper.setVisible(R.id.iv_arrow, showArrow);
    }
}
