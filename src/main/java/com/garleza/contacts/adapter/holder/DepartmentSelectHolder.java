package com.garleza.contacts.adapter.holder;

import android.content.Context;

import com.garleza.contacts.model.bean.ContactsDepartmentBean;

/**
 * 单位组织架构中的部门节点
 */
public class DepartmentSelectHolder extends OrgNodeHolder<ContactsDepartmentBean> {

    public DepartmentSelectHolder(Context context, boolean isChoose) {
        super(context, isChoose);
    }

    @Override
    protected CharSequence getName(ContactsDepartmentBean value) {
        return value.getOrgName();
    }
}
