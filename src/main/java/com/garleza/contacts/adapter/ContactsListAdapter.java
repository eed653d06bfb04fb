/*
 * Binds contact rows with a name and an avatar, adding an admin icon after the name for type-0
 * lists when relaType is 1. Types other than 0 and 3 use the layout with a description line and
 * fill it with the friend description, or a prompt to set a remark when that is empty.
 */
package com.garleza.contacts.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.contacts.ContactsResources;
import com.garleza.contacts.model.bean.ContactsListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.views.text.CenteredImageSpan;
import com.garleza.ui.views.text.StyledTextBuilder;

/**
 * 联系人列表显示适配器
 */

public class ContactsListAdapter extends BaseEmptyAdapter<ContactsListBean> {
    private int mListType;

    public ContactsListAdapter(int listType) {
        // Types 0 and 3 share the plain layout, and every other type gets the layout with a
        // description line.
        super(listType == 0
                        || listType == 3 ?
                      ContactsResources.ContactsLayouts.contacts_item_normal_list
                      : ContactsResources.ContactsLayouts.contacts_item_list, true);
        mListType = listType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactsListBean item) {
        // The two trailing spaces separate the name from the admin icon that may be appended next.
        StyledTextBuilder stringBuilder = new StyledTextBuilder(item.userName + "  ");
        // The admin image span is added only in type-0 lists when relaType equals 1.
        if (mListType == 0
                    && item.relaType == 1) {
            Drawable drawable = ViewUtils.getDrawableById(ContactsResources.Icon.contacts_ic_admin);
            /*创建对应的ImageSpan对象*/
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
            stringBuilder.appendImage(" ", imageSpan);
        }
        //名称
        helper.setText(ContactsResources.ContactsIds.tv_name, stringBuilder);
        //头像
        ImageView imageView = helper.getView(ContactsResources.ContactsIds.iv_header);
        GlideUtils.loadTextAvatar(imageView.getContext(),
                                  item.headIcon,
                                  item.userName,
                                  imageView);
        // Runs only for the layout that has tv_desc. A null or empty friendDesc is replaced by the
        // placeholder prompt.
        if (mListType != 0 && mListType != 3) {
            String friendDesc = item.friendDesc;
            if (TextUtils.isEmpty(friendDesc)) {
                friendDesc = "请设置备注...";
            }
            helper.setText(ContactsResources.ContactsIds.tv_desc, friendDesc);
        }
    }
}
