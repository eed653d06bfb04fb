/*
 * The detail view receives a loaded SupplierInfoBean through initDetail and inherits permission
 * and network error callbacks.
 */
package com.garleza.supplier.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.PermissionView;
import com.garleza.supplier.bean.SupplierInfoBean;

public interface DetailContract {
    interface DetailView extends PermissionView, NetErrorView {
        void initDetail(SupplierInfoBean infoBean);
    }
}
