package com.garleza.contacts.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.contacts.ContactsResources;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

/**
 * 人员搜索结果：头像、姓名、部门
 */
public class ContactsPersonAdapter2 extends BaseEmptyAdapter<ContactsPersonBean> {

    public ContactsPersonAdapter2() {
        super(ContactsResources.ContactsLayouts.contacts_item_normal_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactsPersonBean item) {
        GlideUtils.loadCircleTextAvatar(helper.itemView.getContext(), item.getHeadIcon(), item.getUserName(),
                (ImageView) helper.getView(ContactsResources.ContactsIds.iv_header));
        helper.setText(ContactsResources.ContactsIds.tv_name, item.getUserName());
        helper.setText(ContactsResources.ContactsIds.tv_desc, item.getOrgName());
    }
}
