/*
 * View side of the add-record screen: besides the upload and network-error callbacks, it receives
 * the expense setup data whose pay types fill the category chooser.
 */
package com.garleza.smallforecast.contract;

import com.garleza.base.mvp.FileUploadView;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.UploadView;
import com.garleza.contractpayment.model.bean.ReimburseInitBean;

public interface AddRecordContract {
    interface AddRecordView extends UploadView, FileUploadView, NetErrorView {
        void showReimburseInit(ReimburseInitBean bean);
    }
}
