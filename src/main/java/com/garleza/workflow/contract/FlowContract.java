/*
 * Workflow view contract that adds no methods to FileUploadView.
 */
package com.garleza.workflow.contract;

import com.garleza.base.mvp.FileUploadView;

public interface FlowContract extends FileUploadView {

}
