package com.garleza.contacts.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.garleza.model.bean.ContactsPersonBean;
import com.unnamed.b.atv.model.TreeNode;

import java.util.Iterator;
import java.util.List;

/**
 * 发起审批选择成员：人员节点，点击把人员加入或移出已选列表
 */
public class PersonTreeHolder extends OrgNodeHolder<ContactsPersonBean> {

    private final List<ContactsPersonBean> selectedUsers;

    public PersonTreeHolder(Context context, List<ContactsPersonBean> selectedUsers) {
        super(context, true);
        this.selectedUsers = selectedUsers;
    }

    @Override
    public View createNodeView(final TreeNode node, final ContactsPersonBean value) {
        View view = super.createNodeView(node, value);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!node.isSelectable() || selectedUsers == null) return;
                node.setSelected(!node.isSelected());
                if (node.isSelected()) {
                    selectedUsers.add(value);
                } else {
                    Iterator<ContactsPersonBean> it = selectedUsers.iterator();
                    while (it.hasNext()) {
                        if (TextUtils.equals(it.next().getUserId(), value.getUserId())) it.remove();
                    }
                }
                showSelected(node.isSelected());
            }
        });
        return view;
    }

    @Override
    protected CharSequence getName(ContactsPersonBean value) {
        return value.getUserName();
    }
}
