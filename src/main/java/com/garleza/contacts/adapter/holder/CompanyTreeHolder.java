package com.garleza.contacts.adapter.holder;

import android.content.Context;

/**
 * 发起审批选择成员：公司节点
 */
public class CompanyTreeHolder extends DepartmentSelectHolder {

    public CompanyTreeHolder(Context context) {
        super(context, false);
    }
}
