/*
 * Network-error view that is asked to show a department by its organisation id.
 */
package com.garleza.contacts.contract;

import com.garleza.base.mvp.NetErrorView;

/**
 * desc: 部门
 */
public interface DepartmentContract {
    interface DepartmentView extends NetErrorView {

        void showDepartment(long orgId);
    }
}
