/*
 * Combines network-error and flow-detail callbacks into one view type.
 */
package com.garleza.contractpayment.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowDetailView;

public interface ContractPaymentView extends NetErrorView,FlowDetailView {
}
