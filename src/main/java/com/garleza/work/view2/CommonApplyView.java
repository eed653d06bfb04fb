package com.garleza.work.view2;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowDetailView;

/**
 * 普通申请
 */

public interface CommonApplyView extends NetErrorView, FlowDetailView {
}
