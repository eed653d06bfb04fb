/*
 * Declares a generated form submit view with callbacks for a successful submit and for the loaded
 * MachineCostBean.
 */
package com.garleza.artificial.contract;

import com.garleza.artificial.bean.MachineCostBean;
import com.garleza.base.mvp.ActivityView;
import com.garleza.base.mvp.FileUploadView;
import com.garleza.base.mvp.NetErrorView;

public interface GenerateFormSubmitContract {

    interface GenerateFormSubmitView extends ActivityView, FileUploadView, NetErrorView {

        void submitFormDataSuccess();

        void onGetFormDataSuccess(MachineCostBean costBean);
    }
}
