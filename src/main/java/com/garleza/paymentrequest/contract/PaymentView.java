package com.garleza.paymentrequest.contract;

import com.garleza.base.mvp.FileUploadView;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowDetailView;

/**
 * Description:对公付款
 */
public interface PaymentView extends FileUploadView, NetErrorView, FlowDetailView {

}
