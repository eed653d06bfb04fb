/*
 * Paged-data view that also receives an int menuFlag through initPermission.
 */
package com.garleza.greencure.contract;

import com.garleza.base.mvp.PagedDataView;

public interface PermissionContract {
    interface View2 extends PagedDataView{
        void initPermission(int  menuFlag);
    }
}
