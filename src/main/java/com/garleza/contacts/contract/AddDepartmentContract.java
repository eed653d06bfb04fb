/*
 * View callbacks for adding a department: network error handling plus one success signal.
 */
package com.garleza.contacts.contract;

import com.garleza.base.mvp.NetErrorView;

/**
 * desc: 添加部门
 */
public interface AddDepartmentContract {
    interface AddDepartmentView extends NetErrorView {

        void addDepartmentSuccess();
    }
}
