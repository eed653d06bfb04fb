/*
 * View for go-out submission that combines the network-error and flow-detail callbacks.
 */
package com.garleza.chcekwork.goout.view;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowDetailView;

public interface GoOutView extends NetErrorView, FlowDetailView {

}
