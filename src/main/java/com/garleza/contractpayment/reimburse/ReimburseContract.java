/*
 * View for starting a reimbursement, combining network-error and flow-detail callbacks with
 * receipt of the initial reimbursement setup data.
 */
package com.garleza.contractpayment.reimburse;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.contractpayment.model.bean.ReimburseInitBean;
import com.garleza.workflow.contract.FlowDetailView;

public interface ReimburseContract {
    interface ReimburseInitView extends NetErrorView, FlowDetailView {
        void initExpensePay(ReimburseInitBean bean);
    }
}
