/*
 * Declares a view that gets network error and flow detail callbacks, plus the fetched
 * MaterialInfoBean through getFormDataSuccess.
 */
package com.garleza.material.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.material.bean.MaterialInfoBean;
import com.garleza.workflow.contract.FlowDetailView;

public interface FormFetchContract {

    interface FormFetchView extends NetErrorView, FlowDetailView {

        void getFormDataSuccess(MaterialInfoBean bean);
    }
}
