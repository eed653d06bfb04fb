/*
 * View type that joins the upload, network-error and workflow callbacks into one interface for
 * screens that need all three.
 */
package com.garleza.compactmanager.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.UploadActivityView;
import com.garleza.workflow.contract.FlowContract;

public interface CompactBaseView extends UploadActivityView, NetErrorView, FlowContract {

}
