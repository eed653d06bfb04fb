/*
 * Declares a cost submit view with callbacks for a successful submit and for queried CostFormBean
 * data.
 */
package com.garleza.artificial.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.cost.bean.CostFormBean;
import com.garleza.workflow.contract.FlowDetailView;

public interface CostSubmitContract {

    interface CostSubmitView extends NetErrorView, FlowDetailView {

        void submitFormDataSuccess();

        void queryDataSuccess(CostFormBean costFormBean);
    }
}
