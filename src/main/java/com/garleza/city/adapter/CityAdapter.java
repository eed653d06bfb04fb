/*
 * Renders province, city and area items in one list by showing each item's name field.
 */
package com.garleza.city.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.city.R;
import com.garleza.city.bean.CityAreaBean;
import com.garleza.city.bean.CityBean;
import com.garleza.city.bean.CityProvinceBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class CityAdapter extends BaseEmptyAdapter {

    public CityAdapter() {
        super(R.layout.city_item_city, true);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        String name;
        if (item instanceof CityBean) {
            name = ((CityBean) item).cityName;
        } else if (item instanceof CityAreaBean) {
            name = ((CityAreaBean) item).areaName;
        } else {
            // Anything that is not a CityBean or a CityAreaBean is cast to CityProvinceBean, so
            // any other item type throws ClassCastException.
            name = ((CityProvinceBean) item).provinceName;
        }
        helper.setText(R.id.tv_name, name);
    }
}
