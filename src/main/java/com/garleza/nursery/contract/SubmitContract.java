/*
 * Combines file upload, network error and flow detail callbacks into the single view type that
 * NurserySubmitActivity implements.
 */
package com.garleza.nursery.contract;

import com.garleza.base.mvp.FileUploadView;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowDetailView;

public interface SubmitContract extends FileUploadView,NetErrorView,FlowDetailView {

}
