/*
 * Has the same three parents as PaymentFlowContract.PaymentFlowView, but as a separate top-level
 * type, so the two are not interchangeable.
 */
package com.garleza.compact.paymentcompact.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowContract;
import com.garleza.workflow.contract.FlowDetailView;

public interface PaymentFlowContractView extends NetErrorView,FlowContract,FlowDetailView {
}
