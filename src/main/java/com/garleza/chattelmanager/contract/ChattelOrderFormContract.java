/*
 * One view type joining NetErrorView, FlowContract and FlowDetailView; it declares nothing else.
 */
package com.garleza.chattelmanager.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowContract;
import com.garleza.workflow.contract.FlowDetailView;

public interface ChattelOrderFormContract extends NetErrorView, FlowContract, FlowDetailView {

}
