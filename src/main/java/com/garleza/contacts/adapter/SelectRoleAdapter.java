package com.garleza.contacts.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.contacts.ContactsResources;
import com.garleza.contacts.model.bean.ContactsRoleBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 选择角色：单选，进入时勾选传入的角色
 */
public class SelectRoleAdapter extends BaseEmptyAdapter<ContactsRoleBean> {

    private String selectedId;
    private String selectedName;

    public SelectRoleAdapter(String selectedId) {
        super(ContactsResources.ContactsLayouts.contacts_item_select);
        this.selectedId = selectedId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ContactsRoleBean item) {
        boolean checked = TextUtils.equals(selectedId, item.roleId);
        if (checked) {
            selectedName = item.roleName;
        }
        helper.setText(ContactsResources.ContactsIds.tv_name, item.roleName);
        ((ImageView) helper.getView(ContactsResources.ContactsIds.cb)).setImageResource(checked
                ? ContactsResources.Drawable2.contacts_ic_cb_chcek : ContactsResources.Drawable2.contacts_ic_cb_normal);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedId = item.roleId;
                selectedName = item.roleName;
                notifyDataSetChanged();
            }
        });
    }

    public String getSelectedId() {
        return selectedId;
    }

    public String getSelectedName() {
        if (selectedName == null && selectedId != null) {
            for (ContactsRoleBean bean : getData()) {
                if (TextUtils.equals(selectedId, bean.roleId)) {
                    return bean.roleName;
                }
            }
        }
        return selectedName;
    }
}
