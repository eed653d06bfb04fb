/*
 * Binds each StockNumQueryBean to a row with the material type name and a two-colour stock label.
 */
package com.garleza.material.adapter;

import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.material.R;
import com.garleza.material.bean.StockNumQueryBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.text.StyledTextBuilder;

/**
 * 物料列表适配器
 */
public class MaterialListAdapter extends BaseEmptyAdapter<StockNumQueryBean> {
    public MaterialListAdapter() {
        super(R.layout.material_item_material_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockNumQueryBean item) {
        helper.setText(R.id.tv_material_name, item.materialTypeName);
        // The label is built as grey "库存:  " followed by the stock number in blue. When countType
        // is 1, stockNum is shown as it is; for any other value it goes through
        // NumberUtil.formatPlainString.
        StyledTextBuilder text = new StyledTextBuilder("库存:  ",
                new ForegroundColorSpan(ViewUtils.getColorById(R.color.black_6)))
                .appendWithSpan(item.countType == 1 ? item.stockNum : NumberUtil.formatPlainString(item.stockNum),
                        new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_blue)));
        helper.setText(R.id.tv_stock_num, text);
    }
}
