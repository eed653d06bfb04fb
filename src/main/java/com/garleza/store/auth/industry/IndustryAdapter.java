/*
 * Adapter for the industry list, inflating store_item_industry for each row and showing each
 * entry's name.
 */
package com.garleza.store.auth.industry;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.store.StoreResourceIds;
import com.garleza.store.auth.bean.StoreQueryIndustryListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * Description: 行业类型Adapter
 */

public class IndustryAdapter extends BaseEmptyAdapter<StoreQueryIndustryListBean> {

    public IndustryAdapter() {
        super(StoreResourceIds.layout.store_item_industry);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreQueryIndustryListBean item) {
        // Sets only the name text; the empty-state handling belongs to BaseEmptyAdapter.
        helper.setText(StoreResourceIds.id.tv_name, item.name);
    }
}
