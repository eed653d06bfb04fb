package com.garleza.contacts.adapter.holder;

import android.content.Context;
import android.view.View;

import com.garleza.base.util.EventBusUtil;
import com.garleza.contacts.activity.PersonInfoActivity;
import com.garleza.model.bean.ContactsPersonBean;
import com.unnamed.b.atv.model.TreeNode;

/**
 * 单位组织架构中的人员节点：选择模式下点击勾选（并发出该人员），否则打开人员详情
 */
public class PersonSelectHolder extends OrgNodeHolder<ContactsPersonBean> {

    public PersonSelectHolder(Context context, boolean isChoose) {
        super(context, isChoose);
    }

    @Override
    public View createNodeView(final TreeNode node, final ContactsPersonBean value) {
        View view = super.createNodeView(node, value);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isChoose) {
                    PersonInfoActivity.startActivity(context, value);
                } else if (node.isSelectable()) {
                    node.setSelected(!node.isSelected());
                    showSelected(node.isSelected());
                    // 单位组织架构页收到后把选中的人员交给选人页面
                    EventBusUtil.post(value);
                }
            }
        });
        return view;
    }

    @Override
    protected CharSequence getName(ContactsPersonBean value) {
        return value.getUserName();
    }
}
