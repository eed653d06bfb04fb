package com.garleza.compact.clearcompact.view;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowContract;
import com.garleza.workflow.contract.FlowDetailView;

/**
 * @desc 结算申请View
 */
public interface ClearApplyView extends NetErrorView, FlowContract, FlowDetailView {
}
