/*
 * Declares a generated form load view that receives a MachineCostBean once loaded, alongside
 * activity, file upload, network error and flow detail callbacks.
 */
package com.garleza.artificial.contract;

import com.garleza.artificial.bean.MachineCostBean;
import com.garleza.base.mvp.ActivityView;
import com.garleza.base.mvp.FileUploadView;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowDetailView;

public interface GenerateFormLoadContract {

    interface GenerateFormLoadView extends ActivityView, FileUploadView, NetErrorView, FlowDetailView {

        void onGetFormDataSuccess(MachineCostBean bean);
    }
}
