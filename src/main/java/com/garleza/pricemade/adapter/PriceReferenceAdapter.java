/*
 * Binds one price-reference row, choosing the icon, the visible fields and the title from
 * referenceType.
 */
package com.garleza.pricemade.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.pricemade.R;
import com.garleza.pricemade.bean.PriceReferenceBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class PriceReferenceAdapter extends BaseEmptyAdapter<PriceReferenceBean> {

    public PriceReferenceAdapter() {
        super(R.layout.price_item_price_reference);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceReferenceBean item) {
        // Any type outside 1 to 4 keeps this default icon.
        int type = R.mipmap.workflow_def_approve_header;
        switch (item.referenceType) {
            case 1:
                type = R.mipmap.price_ic_mainmaterial;
                break;

            case 2:
                type = R.mipmap.price_ic_artificial;
                break;

            case 3:
                type = R.mipmap.price_ic_mechanical;
                break;

            case 4:
                type = R.mipmap.price_ic_contractedland;
                break;
        }
        helper.setImageResource(R.id.iv_price_type, type);
        // Type 1 shows the location row and hides the price. All other types do the opposite.
        helper.getView(R.id.ll_location).setVisibility(item.referenceType == 1 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_price).setVisibility(item.referenceType != 1 ? View.VISIBLE : View.GONE);

        // The price text joins price and unit with a slash, so "120" and "day" give "120/day".
        // Province and city are joined by two spaces.
        helper.setText(R.id.tv_price, String.format("%s/%s", item.price, item.unit));
        helper.setText(R.id.tv_location, String.format("%s  %s", item.provinceName, item.cityName));
        // The title is the formatted date for type 1 and the reference name for other types.
        helper.setText(R.id.tv_price_reference_name, item.referenceType == 1
                ? String.format(ViewUtils.getAppResources().getString(R.string.price_date), item.referenceDate)
                : item.referenceName);
    }
}
