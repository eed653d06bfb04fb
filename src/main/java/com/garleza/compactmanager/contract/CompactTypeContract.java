/*
 * View for a screen that needs network-error, workflow and flow-detail callbacks together. It also
 * receives the contract type dictionary as CompactDictItemBean entries.
 */
package com.garleza.compactmanager.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.compactmanager.bean.CompactDictItemBean;
import com.garleza.workflow.contract.FlowContract;
import com.garleza.workflow.contract.FlowDetailView;

import java.util.List;

public interface CompactTypeContract {

    interface CompactTypeView extends NetErrorView, FlowContract, FlowDetailView {
        void initCompactTypeSuccess(List<CompactDictItemBean> response);
    }
}
