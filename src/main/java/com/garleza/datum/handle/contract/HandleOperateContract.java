/*
 * View for adding a follow-up item; it only combines upload-result, network-error and workflow
 * views, and HandleItemAddPresenter reports success through uploadSuccess.
 */
package com.garleza.datum.handle.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.UploadResultView;
import com.garleza.workflow.contract.FlowContract;
import com.garleza.workflow.contract.FlowDetailView;

public interface HandleOperateContract {
    interface HandleOperateView extends UploadResultView, NetErrorView, FlowContract,FlowDetailView{

    }
}
