package com.garleza.contacts.adapter.holder;

import android.content.Context;

/**
 * 发起审批选择成员：部门节点
 */
public class DepartmentTreeHolder extends DepartmentSelectHolder {

    public DepartmentTreeHolder(Context context) {
        super(context, false);
    }
}
