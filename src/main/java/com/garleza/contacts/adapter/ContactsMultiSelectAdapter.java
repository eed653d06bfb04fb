/*
 * Binds contact rows with an avatar, a name and a checkbox. Selection is kept in a map keyed by
 * user id and not in the views, so checkbox states survive row recycling. The constructor seeds
 * the map from pre-selected people. Each row click toggles the checkbox and adds or removes that
 * user. getSelectedPersons copies the map's values out for the caller.
 */
package com.garleza.contacts.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.contacts.ContactsResources;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 复选联系人
 */
public class ContactsMultiSelectAdapter extends BaseEmptyAdapter<ContactsPersonBean> {
    /**
     * Keyed by user id, so one person can be selected at most once. Among pre-selected beans that
     * share an id, the last one stays in the map.
     */
    private final HashMap<String, ContactsPersonBean> mSelectedMap = new HashMap<>();

    public ContactsMultiSelectAdapter(ArrayList<ContactsPersonBean> preSelected) {
        super(ContactsResources.ContactsLayouts.contacts_item_contacts_person3);
        // A null or empty pre-selection list leaves the map empty.
        if (preSelected != null && preSelected.size() != 0) {
            for (ContactsPersonBean bean : preSelected) {
                mSelectedMap.put(bean.getUserId(), bean);
            }
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ContactsPersonBean item) {
        ImageView iv_person_icon = (ImageView) helper.getView(ContactsResources.ContactsIds.iv_person_icon);
        GlideUtils.loadTextAvatar(helper.itemView.getContext(),
                                  item.getHeadIcon(),
                                  item.getUserName(),
                                  iv_person_icon);
        helper.setText(ContactsResources.ContactsIds.tv_person_name, item.getUserName());
        final CheckBox checkBox = (CheckBox) helper.getView(ContactsResources.ContactsIds.cb);

        // 根据选择状态显示
        ContactsPersonBean selected = mSelectedMap.get(getData().get(helper.getLayoutPosition()).getUserId());
        checkBox.setChecked(selected != null);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 点击改变 CheckBox 的选择状态得到新的预期选择状态
                boolean newChecked;
                if (!checkBox.isChecked()) {
                    checkBox.setChecked(true);
                    newChecked = true;
                } else {
                    checkBox.setChecked(false);
                    newChecked = false;
                }

                // 更新保存的选择状态
                String userId = getData().get(helper.getLayoutPosition()).getUserId();
                ContactsPersonBean selected = mSelectedMap.get(userId);
                if (newChecked) {
                    // An existing entry is kept on check, so a pre-selected bean object is not
                    // replaced by the list's item.
                    if (selected == null)
                        mSelectedMap.put(userId, item);
                } else {
                    if (selected != null)
                        mSelectedMap.remove(userId);
                }
            }
        });
    }

    /**
     * 获取选择的联系人列表
     */
    public ArrayList<ContactsPersonBean> getSelectedPersons() {
        // Returns a new list, so callers can change it without affecting the selection. Its order
        // follows the HashMap, not the order of the displayed list.
        ArrayList<ContactsPersonBean> ret = new ArrayList<>();
        ret.addAll(mSelectedMap.values());
        return ret;
    }
}
