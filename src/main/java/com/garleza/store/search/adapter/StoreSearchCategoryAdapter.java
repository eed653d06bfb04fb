/*
 * Lists search categories, binding each category's name and its count with the 条 suffix into one
 * row.
 */
package com.garleza.store.search.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.store.StoreResourceIds;
import com.garleza.store.search.bean.StoreSearchCategoryBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class StoreSearchCategoryAdapter extends BaseEmptyAdapter<StoreSearchCategoryBean.DataBean> {

    public StoreSearchCategoryAdapter() {
        super(StoreResourceIds.layout.store_item_search_category_list, true);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreSearchCategoryBean.DataBean dataBean) {
        helper.setText(StoreResourceIds.id.tv_category_name, dataBean.name);
        // count is a string and is shown as received, so 12 is displayed as 12条.
        helper.setText(StoreResourceIds.id.tv_total, dataBean.count + "条");
    }
}
