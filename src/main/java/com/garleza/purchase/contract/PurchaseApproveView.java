/*
 * Combines network error and workflow detail callbacks into one purchase approval view.
 */
package com.garleza.purchase.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowDetailView;

public interface PurchaseApproveView extends NetErrorView, FlowDetailView {
}
