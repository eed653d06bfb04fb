package com.garleza.work.view2;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowDetailView;

/**
 * 入转正申请
 */

public interface RegularApplyView extends NetErrorView, FlowDetailView {
}
