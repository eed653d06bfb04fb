package com.garleza.work.view2;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowDetailView;

/**
 * 资源申请
 */

public interface ResApplyView extends NetErrorView, FlowDetailView {
}
