/*
 * Binds each record from the "my receive" list to a row showing address, name, spec, a rounded
 * image and the received amount.
 */
package com.garleza.material.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.material.R;
import com.garleza.material.bean.MyReceiveResponseBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

public class MyReceiveAdapter extends BaseEmptyAdapter<MyReceiveResponseBean.RecordListBean> {
    public MyReceiveAdapter() {
        super(R.layout.material_adapter_item_myrecive);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyReceiveResponseBean.RecordListBean bean) {
        helper.setText(R.id.tv_currentAddress, bean.currentAddress);
        helper.setText(R.id.tv_stocklName, bean.stocklName);
        helper.setText(R.id.tv_stockNorm, bean.stockNorm);
        GlideUtils.loadRoundedCornersWithRadius(mContext, bean.stockImg, (ImageView) helper.getView(R.id.iv_stockImg), 8);
        // A batchFlag of 0 shows the raw deviceNum, for example "领用: 3"; any other value shows
        // "领用: 一批".
        if (bean.batchFlag == 0) {
            helper.setText(R.id.tv_deviceNum, "领用: " + bean.deviceNum);

        } else {
            helper.setText(R.id.tv_deviceNum, "领用: 一批");
        }
    }
}
