/*
 * Fills each stock row from its entry: the level name as plain text, then the stock count and
 * planting-method name, each after a fixed label with only the value colored black by a span.
 */
package com.garleza.nursery.adapter;

import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.nursery.NurseryResources;
import com.garleza.nursery.bean.NurseryStockListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.text.StyledTextBuilder;

public class NurseryStockAdapter2 extends BaseEmptyAdapter<NurseryStockListBean> {

    public NurseryStockAdapter2() {
        super(NurseryResources.layout.nursery_item_stock);
    }

    @Override
    protected void convert(BaseViewHolder helper, NurseryStockListBean item) {
        int blackColor = ViewUtils.getColorById(NurseryResources.color.ui_black_3f);
        // One span object is made per bind and passed to both appends below.
        ForegroundColorSpan blackColorSpan = new ForegroundColorSpan(blackColor);

        helper.setText(NurseryResources.id.tv_name, item.stockLevelTypeName);
        // Only the appended value gets the span, so the label keeps the text view's own color.
        CharSequence cs_name = new StyledTextBuilder("苗木库存：")
                .appendWithSpan(item.stockNum + "", blackColorSpan);
        ((TextView) helper.getView(NurseryResources.id.tv_number)).setText(cs_name);

        CharSequence cs_plant = new StyledTextBuilder("种植方式：")
                .appendWithSpan(item.plantModelName, blackColorSpan);
        ((TextView) helper.getView(NurseryResources.id.tv_plan_mode)).setText(cs_plant);
    }
}
