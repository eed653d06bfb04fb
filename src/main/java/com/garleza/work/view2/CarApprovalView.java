package com.garleza.work.view2;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowDetailView;

/**
 * 用车申请
 */

public interface CarApprovalView extends NetErrorView, FlowDetailView {
}
