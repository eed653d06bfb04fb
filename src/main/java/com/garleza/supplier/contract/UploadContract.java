/*
 * Result callback for a supplier upload; SupplierSaveInfoActivity implements uploadSuccess to
 * report, notify and close.
 */
package com.garleza.supplier.contract;

import com.garleza.base.mvp.NetErrorView;

public interface UploadContract {

    interface UploadView extends NetErrorView {
        void uploadSuccess();
    }
}
