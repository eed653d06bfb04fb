/*
 * Combines the file upload and network error view callbacks and adds an uploadSuccess callback.
 */
package com.garleza.datum.contract;

import com.garleza.base.mvp.FileUploadView;
import com.garleza.base.mvp.NetErrorView;

/**
 * 类描述：上传
 */
public interface UploadContract {
    interface View2 extends FileUploadView,NetErrorView {
        void uploadSuccess();
    }
}
