/*
 * View callbacks for the prevention form screen, which PreventionPresenter drives. The view
 * receives the dictionary options and the manager lookup, and it inherits the network-error, flow
 * and flow-detail callbacks.
 */
package com.garleza.viruspredent.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.viruspredent.bean.DictionaryResult;
import com.garleza.viruspredent.bean.MainUser;
import com.garleza.workflow.contract.FlowContract;
import com.garleza.workflow.contract.FlowDetailView;

import java.util.List;

/**
 * 防疫
 */

public interface PreventionContract {
    interface PreventionView extends NetErrorView, FlowContract, FlowDetailView {
        /**
         * Receives result.data unchanged from PreventionPresenter.loadSystemTypes.
         */
        void initSystemTypeSuccess(List<DictionaryResult> result);
        void queryManagerInfoSuccess(MainUser mainUser);
    }
}
