/*
 * Binds each StockDeviceBean to a consumable row: stock count, name, current address, spec and an
 * image with a placeholder.
 */
package com.garleza.material.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.material.R;
import com.garleza.material.bean.StockDeviceBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

/**
 * 耗材适配器
 */
public class GeneralAdapter extends BaseEmptyAdapter<StockDeviceBean> {
    public GeneralAdapter() {
        super(R.layout.material_item_general);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockDeviceBean bean) {
        // A negative deviceNum stands for a batch and shows "一批" instead of a number; zero and
        // above are formatted by NumberUtil.formatPlain.
        if (bean.deviceNum < 0) {
            helper.setText(R.id.tv_equipment_amount,String.format("库存数：%s","一批"));
        } else {
            helper.setText(R.id.tv_equipment_amount, String.format("库存数：%s", NumberUtil.formatPlain(bean.deviceNum)));
        }
        helper.setText(R.id.tv_equipment_name, bean.stocklName);
        helper.setText(R.id.tv_equipment_place, bean.currentAddress);
        helper.setText(R.id.tv_equipment_num, bean.stockNorm);
        ImageView view = helper.getView(R.id.iv_equipment);
        // The placeholder shows while the image loads, or when stockImg gives no image.
        GlideUtils.loadImageWithPlaceholder(mContext, bean.stockImg, view, R.mipmap.material_ic_holder);
    }
}
