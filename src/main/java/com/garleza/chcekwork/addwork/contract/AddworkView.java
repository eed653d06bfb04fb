/*
 * Combines the network-error and flow-detail view callbacks into one type; it adds no methods.
 */
package com.garleza.chcekwork.addwork.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowDetailView;

public interface AddworkView extends NetErrorView, FlowDetailView {
}
