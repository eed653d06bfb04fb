/*
 * Submit screen view with only the inherited network-error and flow-detail callbacks.
 */
package com.garleza.chcekwork.leave.view;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowDetailView;

public interface LeaveView extends NetErrorView,FlowDetailView {

}
