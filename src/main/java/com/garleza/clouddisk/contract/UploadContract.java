/*
 * Upload screen view for UploadPresenter: upload and paging callbacks, plus uploadError, which
 * receives a response whose code failed an upload check.
 */
package com.garleza.clouddisk.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.mvp.UploadView;
import com.garleza.model.bean.ResponseBean;

public interface UploadContract {

    interface CloudUploadView extends UploadView, PagedDataView {
        void uploadError(ResponseBean response);
    }
}
