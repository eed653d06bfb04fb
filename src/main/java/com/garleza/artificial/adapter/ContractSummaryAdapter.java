/*
 * Binds contract summary items into the charge-statistics row layout, one item per row.
 */
package com.garleza.artificial.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.artificial.bean.ContractSummaryBean;
import com.garleza.cost.CostResources;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 劳务合同汇总adapter
 */

public class ContractSummaryAdapter extends BaseEmptyAdapter<ContractSummaryBean> {
    public ContractSummaryAdapter() {
        super(CostResources.CostLayoutResource.cost_base_item_charge_statistics,true);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractSummaryBean item) {
        // The layout's ids are reused here: work time goes into the money field and the date into
        // the time field. A null item skips binding and leaves the row's previous text.
        if (item != null) {
            helper.setText(CostResources.CostIdResource.tv_money, item.getWorkTime());
            helper.setText(CostResources.CostIdResource.tv_name, item.getWorkerTypeName());
            helper.setText(CostResources.CostIdResource.tv_time, item.getDate());
        }
    }
}
