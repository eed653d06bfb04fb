package com.garleza.contacts.adapter.holder;

import android.content.Context;

/**
 * 单位组织架构中的公司（根部门）节点
 */
public class CompanySelectHolder extends DepartmentSelectHolder {

    public CompanySelectHolder(Context context, boolean isChoose) {
        super(context, isChoose);
    }
}
