/*
 * Combines the network error, flow and flow detail views into one view type without adding
 * methods.
 */
package com.garleza.material.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowContract;
import com.garleza.workflow.contract.FlowDetailView;

public interface MaterialContractView extends NetErrorView, FlowContract, FlowDetailView {
}
