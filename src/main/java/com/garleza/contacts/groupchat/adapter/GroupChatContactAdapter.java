/*
 * Draws each contact row with the contact's name, a text avatar loaded through GlideUtils, and a
 * CheckBox whose state comes from the row's isMember and isChecked flags.
 */
package com.garleza.contacts.groupchat.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.contacts.R;
import com.garleza.contacts.model.bean.ContactsListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

/**
 * @description 创建群组；选择群成员时群联系人adapter
 */
public class GroupChatContactAdapter extends BaseEmptyAdapter<ContactsListBean> {

    public GroupChatContactAdapter(){
        super(R.layout.contacts_item_create_group_chat);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactsListBean item) {

        helper.setText(R.id.tv_name, item.userName);

        ImageView ivHeader = (ImageView) helper.getView(R.id.iv_header);
        GlideUtils.loadTextAvatar(ivHeader.getContext(), item.headIcon, item.userName, ivHeader);

        CheckBox cb =  helper.getView(R.id.cb);
        // Members get one fixed drawable. Everyone else gets the other drawable, which follows the
        // checked state set on the next line.
        cb.setButtonDrawable(item.isMember ?
                R.drawable.contacts_ic_cb_chcek : R.drawable.contacts_sl_checked);
        // Shows the flag the activity toggles, so a change appears after the activity calls
        // notifyDataSetChanged.
        cb.setChecked(item.isChecked);

    }

}
