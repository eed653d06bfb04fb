/*
 * Declares a cost load view that receives the loaded CostFormBean and also handles network errors
 * and flow details.
 */
package com.garleza.artificial.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.cost.bean.CostFormBean;
import com.garleza.workflow.contract.FlowDetailView;

public interface CostLoadContract {

    interface CostLoadView extends NetErrorView, FlowDetailView {

        void onGetFormDataSuccess(CostFormBean costFormBean);
    }
}
