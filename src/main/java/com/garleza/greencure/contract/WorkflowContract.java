/*
 * Joins NetErrorView, FlowContract and FlowDetailView into one interface with no members of its
 * own.
 */
package com.garleza.greencure.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowContract;
import com.garleza.workflow.contract.FlowDetailView;

public interface WorkflowContract extends NetErrorView,FlowContract,FlowDetailView {

}
