/*
 * Binds contact rows showing a name and an avatar made from the head icon or the name, plus a
 * description line whose content depends on the list type given to the constructor. Type 3 uses
 * the plain layout and leaves the description alone; type 0 shows organisation and post; every
 * other type shows the friend description.
 */
package com.garleza.contacts.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.contacts.ContactsResources;
import com.garleza.contacts.model.bean.ContactsListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

/**
 * 联系人列表显示适配器
 */

public class ContactsDetailListAdapter extends BaseEmptyAdapter<ContactsListBean> {
    private int mListType;

    public ContactsDetailListAdapter(int listType) {
        // Type 3 uses the plain row layout, and every other type uses the layout that has a
        // description field.
        super(listType == 3
                      ? ContactsResources.ContactsLayouts.contacts_item_normal_list
                      : ContactsResources.ContactsLayouts.contacts_item_list, true);
        mListType = listType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactsListBean item) {
        helper.setText(ContactsResources.ContactsIds.tv_name, item.userName);
        ImageView imageView = helper.getView(ContactsResources.ContactsIds.iv_header);
        GlideUtils.loadTextAvatar(imageView.getContext(),
                                  item.headIcon,
                                  item.userName,
                                  imageView);
        TextView tv_desc = helper.getView(ContactsResources.ContactsIds.tv_desc);
        String desc;
        // For type 3 tv_desc is not touched. For type 0 it shows organisation and post separated
        // by two spaces, and for other types it shows friendDesc.
        if (mListType != 3) {
            if(mListType == 0){
                desc = item.orgName+"  "+item.postName;
                tv_desc.setText(desc);
            }else{
                desc = item.friendDesc;
                tv_desc.setText(desc);
            }

        }
    }
}
