/*
 * Binds a flat list of StoreCategoryBean to single-line rows that show only goodsTypeName;
 * StoreCategoryListFragment attaches its item click listener to drill into the tapped category.
 */
package com.garleza.store.category.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.store.StoreResourceIds;
import com.garleza.store.category.bean.StoreCategoryBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import java.util.List;

/**
 * 功能：商城商品类型适配器
 */
public class StoreCategoryAdapter extends BaseEmptyAdapter<StoreCategoryBean> {
    public StoreCategoryAdapter(List<StoreCategoryBean> data) {
        super(StoreResourceIds.layout.store_item_category_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreCategoryBean item) {
        helper.setText(StoreResourceIds.id.tv_category_name, item.goodsTypeName);
    }
}
