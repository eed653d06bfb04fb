/*
 * Declares a labour form submit view with callbacks for a successful submit and for the loaded
 * ScheduleDetailBean, plus activity, file upload and network error handling.
 */
package com.garleza.artificial.contract;

import com.garleza.artificial.bean.ScheduleDetailBean;
import com.garleza.base.mvp.ActivityView;
import com.garleza.base.mvp.FileUploadView;
import com.garleza.base.mvp.NetErrorView;

public interface FormSubmitContract {

    interface FormSubmitView extends ActivityView, FileUploadView, NetErrorView {

        void submitFormDataSuccess();

        void onGetFormDataSuccess(ScheduleDetailBean bean);
    }
}
