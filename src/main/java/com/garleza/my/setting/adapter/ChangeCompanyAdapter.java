/*
 * Renders one row per CompanyBean with its name and a toggle text whose icon and color depend on
 * mainFlag. For 0 it shows an unselected icon with gray "set as main" text, and for any other
 * value a selected icon with blue "already main" text. The toggle is registered for child clicks,
 * so taps on it reach the activity's onItemChildClick.
 */
package com.garleza.my.setting.adapter;

import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.my.MyResources.MyColors;
import com.garleza.my.MyResources.MyDrawables;
import com.garleza.my.MyResources.MyIds;
import com.garleza.my.MyResources.MyLayouts;
import com.garleza.my.setting.bean.CompanyBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.text.CenteredImageSpan;
import com.garleza.ui.views.text.StyledTextBuilder;

public class ChangeCompanyAdapter extends BaseEmptyAdapter<CompanyBean> {

    public ChangeCompanyAdapter() {
        super(MyLayouts.my_item_change_company, true);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyBean item) {
        StyledTextBuilder builder = new StyledTextBuilder();
        // Only 0 counts as not main; any other mainFlag value, not just 1, gets the selected
        // style, matching the 0 check in MyChangeCompanyActivity.
        if (item.mainFlag == 0) {
            builder.appendWithSpan(" ", new CenteredImageSpan(ViewUtils.getDrawableById(MyDrawables.my_ic_un)));
            builder.appendWithSpan("  设为主公司", new ForegroundColorSpan(ViewUtils.getColorById(MyColors.ui_gray_9a)));
        } else {
            builder.appendWithSpan(" ", new CenteredImageSpan(ViewUtils.getDrawableById(MyDrawables.my_ic_on)));
            builder.appendWithSpan("  已设为主公司", new ForegroundColorSpan(ViewUtils.getColorById(MyColors.ui_blue)));
        }
        // addOnClickListener marks only tv_change for child clicks, so onItemChildClick is called
        // for taps on the toggle text and not for the rest of the row.
        helper.setText(MyIds.tv_company_name, item.companyName)
                .setText(MyIds.tv_change, builder)
                .addOnClickListener(MyIds.tv_change);
    }
}
