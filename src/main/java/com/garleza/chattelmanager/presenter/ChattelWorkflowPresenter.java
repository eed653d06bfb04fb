/*
 * Binds the inherited workflow upload behaviour to the document contract, and adds no members of
 * its own.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.chattelmanager.contract.ChattelDocumentContract;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

public class ChattelWorkflowPresenter extends WorkflowUploadPresenter<ChattelDocumentContract> {

}
