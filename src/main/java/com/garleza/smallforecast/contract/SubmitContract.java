/*
 * View for submitting into approval, combining file upload, network error and flow detail
 * callbacks.
 */
package com.garleza.smallforecast.contract;

import com.garleza.base.mvp.FileUploadView;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowDetailView;

public interface SubmitContract extends FileUploadView, NetErrorView, FlowDetailView {
}
