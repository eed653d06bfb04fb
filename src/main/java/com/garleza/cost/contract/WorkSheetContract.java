/*
 * Defines a work sheet view for file uploads and network errors, told of delete, send, no-approval
 * and detail results.
 */
package com.garleza.cost.contract;

import com.garleza.base.mvp.FileUploadView;
import com.garleza.base.mvp.NetErrorView;

public interface WorkSheetContract {
    interface WorkSheetView extends FileUploadView, NetErrorView {
        void noApprove();

        void delWorkSheetSuccess();

        void sendWorkSheetSuccess();

        void setTableDetail(Object object);


    }
}
