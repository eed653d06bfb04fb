/*
 * Combines the network error and flow contracts into one interface with no added members.
 */
package com.garleza.cost.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowContract;

public interface WorkflowContract extends NetErrorView, FlowContract {
}
