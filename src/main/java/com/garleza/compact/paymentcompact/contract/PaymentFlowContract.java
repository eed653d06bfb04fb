/*
 * PaymentFlowView adds no methods and only combines NetErrorView, FlowContract and FlowDetailView
 * into one type for a view to implement.
 */
package com.garleza.compact.paymentcompact.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowContract;
import com.garleza.workflow.contract.FlowDetailView;

public interface PaymentFlowContract {

    interface PaymentFlowView extends NetErrorView, FlowContract, FlowDetailView {
    }
}
