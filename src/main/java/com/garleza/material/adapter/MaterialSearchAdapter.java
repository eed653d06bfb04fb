/*
 * Binds search results to rows showing address, name, spec, a rounded image and a stock amount.
 */
package com.garleza.material.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.material.R;
import com.garleza.material.bean.StockDeviceBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

/**
 * 搜索适配器
 */
public class MaterialSearchAdapter extends BaseEmptyAdapter<StockDeviceBean> {
    public MaterialSearchAdapter() {
        super(R.layout.material_item_search_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockDeviceBean bean) {
        helper.setText(R.id.tv_address, bean.currentAddress);
        helper.setText(R.id.tv_name, bean.stocklName);
        helper.setText(R.id.tv_model, bean.stockNorm);
        // Corner radius 8 is passed to GlideUtils as is.
        GlideUtils.loadRoundedCornersWithRadius(mContext, bean.stockImg, (ImageView) helper.getView(R.id.iv_equipment), 8);
        // Only batchFlag 0 shows the raw deviceNum, for example "库存: 5"; any other flag shows "库存:
        // 一批".
        if(bean.batchFlag==0){
            helper.setText(R.id.tv_stock_amount,"库存: "+bean.deviceNum);

        }else{
            helper.setText(R.id.tv_stock_amount,"库存: 一批");
        }
    }
}
