/*
 * Declares a labour data view that adds submit and query success callbacks to network error and
 * flow detail handling.
 */
package com.garleza.artificial.contract;

import com.garleza.artificial.bean.MachineCostBean;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowDetailView;

public interface ArtificialDataContract {

    interface ArtificialDataView extends NetErrorView, FlowDetailView {

        void submitFormDataSuccess();

        void queryDataSuccess(MachineCostBean bean);
    }
}
