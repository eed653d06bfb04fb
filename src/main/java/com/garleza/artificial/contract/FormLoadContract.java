/*
 * Declares a labour form load view that receives a ScheduleDetailBean once loaded, alongside
 * activity, file upload, network error and flow detail callbacks.
 */
package com.garleza.artificial.contract;

import com.garleza.artificial.bean.ScheduleDetailBean;
import com.garleza.base.mvp.ActivityView;
import com.garleza.base.mvp.FileUploadView;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowDetailView;

public interface FormLoadContract {

    interface FormLoadView extends ActivityView, FileUploadView, NetErrorView, FlowDetailView {

        void onGetFormDataSuccess(ScheduleDetailBean bean);
    }
}
