/*
 * View callbacks for the local file screen driven by LocalFilePresenter, adding capacity, save,
 * upload and delete notices to the upload, paging and flow views it extends.
 */
package com.garleza.clouddisk.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.mvp.UploadActivityView;
import com.garleza.workflow.contract.FlowContract;

public interface CloudDiskContract {

    interface CloudDiskView extends UploadActivityView, PagedDataView, FlowContract {

        void onCapacityLoaded();

        void onSaveSuccess();

        void onUploadSuccess();

        void onDeleteSuccess();
    }
}
