/*
 * Binds member rows in a caller-chosen layout, showing a round avatar, the name, and an icon that
 * marks each person as the person in charge or an ordinary member.
 */
package com.garleza.contacts.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.contacts.ContactsResources;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

import java.util.List;

/**
 * 普通成员和负责人
 */
public class ContactsPersonAdapter
        extends BaseEmptyAdapter<ContactsPersonBean> {

    /**
     * The layout must contain the iv_person_icon, tv_person_name and cb ids that convert looks up.
     */
    public ContactsPersonAdapter(@LayoutRes int layoutResId, @Nullable List<ContactsPersonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactsPersonBean item) {
        ImageView iv_person_icon = (ImageView) helper.getView(ContactsResources.ContactsIds.iv_person_icon);
        GlideUtils.loadCircleTextAvatar(helper.itemView.getContext(),
                                        item.getHeadIcon(),
                                        item.getUserName(), iv_person_icon);
        helper.setText(ContactsResources.ContactsIds.tv_person_name, item.getUserName());
        // The view with the cb id is an ImageView here. It shows the charge icon only when
        // isOrgManager is 1 and the crew icon for any other value.
        ImageView imageView = (ImageView) helper.getView(ContactsResources.ContactsIds.cb);
        int isOrgManager = item.getIsOrgManager();
        boolean isAdmin = isOrgManager == 1;
        imageView.setImageResource(isAdmin ? ContactsResources.Icon.contacts_ic_charge : ContactsResources.Icon.contacts_ic_crew);
    }


}
