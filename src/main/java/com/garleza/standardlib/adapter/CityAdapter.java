/*
 * Binds each CityInfo to the shared province/city row, showing the city name; the arrow's
 * visibility follows showArrow, which starts false.
 */
package com.garleza.standardlib.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.standardlib.R;
import com.garleza.standardlib.bean.CityInfo;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 省市区
 */
public class CityAdapter extends BaseEmptyAdapter<CityInfo> {

    private boolean showArrow = false;

    public CityAdapter() {
        super(R.layout.standard_item_provincecity_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityInfo cityInfo) {
        helper.setText(R.id.tv_province_name, cityInfo.getCityName());
        helper.setVisible(R.id.iv_arrow, showArrow);
    }
}
