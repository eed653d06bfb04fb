/*
 * Merges network-error, flow and flow-detail views; ApplyCashPresenter uses it as its view type.
 */
package com.garleza.pettycash.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowContract;
import com.garleza.workflow.contract.FlowDetailView;

public interface ApproveContract extends NetErrorView, FlowContract, FlowDetailView {

}
