/*
 * Shows one row per catalog with only its name, and an empty-state message when there is no data.
 */
package com.garleza.datum.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.datum.DatumR;
import com.garleza.datum.bean.DatumCatalogBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class DataBankAdapter extends BaseEmptyAdapter<DatumCatalogBean> {
    public DataBankAdapter() {
        super(DatumR.layout.datum_item_data_bank_list, true);
        setEmptyText("抱歉！暂无资料");
    }

    @Override
    protected void convert(BaseViewHolder helper, DatumCatalogBean item) {
        String catalogName =  item.catalogName;
        helper.setText(DatumR.id.tv_data_bank_name, catalogName);
    }
}
