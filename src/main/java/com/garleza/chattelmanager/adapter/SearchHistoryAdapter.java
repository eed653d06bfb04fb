/*
 * Shows OptionBean entries in the search-history row layout, setting only each bean's name.
 */
package com.garleza.chattelmanager.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.chattelmanager.ChattelResources.id;
import com.garleza.chattelmanager.ChattelResources.layout;
import com.garleza.model.bean.OptionBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class SearchHistoryAdapter extends BaseEmptyAdapter<OptionBean> {
    public SearchHistoryAdapter() {
        super(layout.chattel_item_search_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionBean item) {
        helper.setText(id.tv_search_history, item.getName());
    }
}
