/*
 * Joins the upload-result, network-error and flow views into one type so a single view can
 * implement all three.
 */
package com.garleza.greencure.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.UploadResultView;
import com.garleza.workflow.contract.FlowContract;

public interface MultiView extends UploadResultView,NetErrorView,FlowContract {

}
