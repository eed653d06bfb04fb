/*
 * Joins NetErrorView and FlowDetailView into one view type and adds nothing.
 */
package com.garleza.chattelmanager.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowDetailView;

public interface ChattelFlowContract extends NetErrorView, FlowDetailView {
}
