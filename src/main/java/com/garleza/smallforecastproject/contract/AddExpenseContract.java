/*
 * View contract for the add-expense screen: besides upload, file-upload and network-error
 * callbacks, the view receives the reimbursement init data.
 */
package com.garleza.smallforecastproject.contract;

import com.garleza.base.mvp.FileUploadView;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.UploadView;
import com.garleza.contractpayment.model.bean.ReimburseInitBean;

public interface AddExpenseContract {

    interface AddExpenseView extends UploadView, FileUploadView, NetErrorView {

        /**
         * Receives data.data from AddExpensePresenter.loadInitData with no null check.
         */
        void showReimburseInit(ReimburseInitBean data);

    }
}
