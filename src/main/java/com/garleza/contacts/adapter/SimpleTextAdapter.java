package com.garleza.contacts.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.contacts.ContactsResources;
import com.garleza.model.bean.OptionBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 搜索历史：每行一个关键字
 */
public class SimpleTextAdapter extends BaseEmptyAdapter<OptionBean> {

    public SimpleTextAdapter() {
        super(ContactsResources.ContactsLayouts.contacts_item_simple_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionBean item) {
        helper.setText(ContactsResources.ContactsIds.tv_name, item.getName());
    }
}
