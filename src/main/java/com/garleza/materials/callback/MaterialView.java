/*
 * Combines the network-error, flow and flow-detail view contracts into one view type, used by
 * ProjectFeePresenter.
 */
package com.garleza.materials.callback;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowContract;
import com.garleza.workflow.contract.FlowDetailView;

public interface MaterialView extends NetErrorView, FlowContract, FlowDetailView {
}
