/*
 * View contract for flow details that adds no methods to UploadResultView.
 */
package com.garleza.workflow.contract;

import com.garleza.base.mvp.UploadResultView;

public interface FlowDetailView extends UploadResultView {
}
