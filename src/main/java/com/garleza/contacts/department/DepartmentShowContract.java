/*
 * Declares the one view callback the department screen gets once the organization data has loaded.
 */
package com.garleza.contacts.department;

import com.garleza.base.mvp.NetErrorView;

public interface DepartmentShowContract {
    public interface DepartmentShowView extends NetErrorView {
        void showDepartment(DepartmentInfo response);
    }
}
