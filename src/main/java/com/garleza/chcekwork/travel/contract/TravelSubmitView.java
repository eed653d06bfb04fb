/*
 * Submission view contract that only combines network-error and flow-detail callbacks.
 */
package com.garleza.chcekwork.travel.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowDetailView;

public interface TravelSubmitView extends NetErrorView, FlowDetailView{
}
