/*
 * View for the revoke form, combining network-error handling with the flow-detail view.
 */
package com.garleza.chcekwork.destoryholiday.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowDetailView;

public interface RevokeContract extends NetErrorView, FlowDetailView{
}
