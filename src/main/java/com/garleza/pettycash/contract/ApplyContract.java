/*
 * Merges network-error, workflow flow and flow-detail views into one apply-screen view type.
 */
package com.garleza.pettycash.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowContract;
import com.garleza.workflow.contract.FlowDetailView;

public interface ApplyContract extends NetErrorView, FlowContract, FlowDetailView {
}
