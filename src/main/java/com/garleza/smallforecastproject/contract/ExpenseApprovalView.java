/*
 * View type for the workflow submission screen; it combines file-upload, network-error and
 * flow-detail callbacks and adds no methods of its own.
 */
package com.garleza.smallforecastproject.contract;

import com.garleza.base.mvp.FileUploadView;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowDetailView;

public interface ExpenseApprovalView extends FileUploadView, NetErrorView, FlowDetailView {
}
