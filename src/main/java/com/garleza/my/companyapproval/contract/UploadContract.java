/*
 * Upload view combining permission and network error handling; its success callback carries no
 * data about what was uploaded.
 */
package com.garleza.my.companyapproval.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.PermissionView;

/**
 * 功能描述：上传
 */
public interface UploadContract {


    interface UploadView extends PermissionView, NetErrorView {
        /**
         * 上传成功
         */
        void uploadSuccess();
    }

}
