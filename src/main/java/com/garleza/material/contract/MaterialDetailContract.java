/*
 * Declares a view with network error, flow and flow detail callbacks that also receives one
 * material item's MaterialInfoBean through setMaterialDetail.
 */
package com.garleza.material.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.material.bean.MaterialInfoBean;
import com.garleza.workflow.contract.FlowContract;
import com.garleza.workflow.contract.FlowDetailView;

public interface MaterialDetailContract {

    interface MaterialDetailView extends NetErrorView, FlowContract, FlowDetailView {

        void setMaterialDetail(MaterialInfoBean bean);
    }
}
