/*
 * Combines network error handling with the workflow FlowContract callbacks and adds none of its
 * own.
 */
package com.garleza.chattelmanager.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowContract;

public interface ChattelDocumentContract extends NetErrorView, FlowContract {
}
