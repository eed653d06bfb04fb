/*
 * Declares the form data view, which combines the activity, network error, flow and flow detail
 * views. It adds a callback that receives the loaded MaterialInfoBean.
 */
package com.garleza.material.contract;

import com.garleza.base.mvp.ActivityView;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.material.bean.MaterialInfoBean;
import com.garleza.workflow.contract.FlowContract;
import com.garleza.workflow.contract.FlowDetailView;

public interface FormDataContract {

    interface FormDataView extends ActivityView, NetErrorView, FlowContract, FlowDetailView {

        void initFormDataSuccess(MaterialInfoBean bean);
    }
}
