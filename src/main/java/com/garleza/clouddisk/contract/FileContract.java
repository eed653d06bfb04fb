/*
 * View callbacks for CloudFilePresenter: query and delete results, the share path of downloadFile,
 * and responses that failed an upload check, on top of the upload, paging and document display
 * views.
 */
package com.garleza.clouddisk.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.mvp.UploadView;
import com.garleza.clouddisk.bean.CloudDiskInfoBean;
import com.garleza.docviewer.contract.FileDisplayContract;
import com.garleza.model.bean.FileBean;
import com.garleza.model.bean.ResponseBean;

public interface FileContract {

    interface FileView extends UploadView, PagedDataView, FileDisplayContract.FileDisplayView {
        void onQuerySuccessful(CloudDiskInfoBean data);

        void onDeleteSuccessful();

        void onDownLoadSuccessful(FileBean bean, boolean suffix);

        void uploadError(ResponseBean response);
    }
}
