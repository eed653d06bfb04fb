/*
 * Combines network error, flow and flow detail callbacks in one view; submitSuccess receives its
 * result as a plain Object.
 */
package com.garleza.storesmanager.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowContract;
import com.garleza.workflow.contract.FlowDetailView;

public interface SubmitContract {

    interface SubmitView extends NetErrorView, FlowContract, FlowDetailView {

        void submitSuccess(Object data);

    }

}
