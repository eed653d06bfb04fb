package com.garleza.datum.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowDetailView;

/**
 * 公共工作流view
 */
public interface WorkflowViewContract extends NetErrorView, FlowDetailView {

}
