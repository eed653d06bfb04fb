/*
 * Binds each stock operation record to a row: date, operator name, state name, and a type line
 * that joins the apply type name with the kind count. For example, a type name T with detailKind 3
 * shows as T：3种.
 */
package com.garleza.nursery.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.nursery.NurseryResources;
import com.garleza.nursery.bean.NurseryStockOperateBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class NurseryRecordAdapter extends BaseEmptyAdapter<NurseryStockOperateBean> {

    public NurseryRecordAdapter() {
        super(NurseryResources.layout.nursery_item_my_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, NurseryStockOperateBean item) {

        //申请时间
        helper.setText(NurseryResources.id.tv_time, item.operateDate);

        //申请人
        helper.setText(NurseryResources.id.tv_name, item.operateUserName);

        //本次申请
        helper.setText(NurseryResources.id.tv_type, item.applyTypeName + "：" +  item.detailKind + "种");

        helper.setText(NurseryResources.id.tv_state, item.stateName);
    }
}
