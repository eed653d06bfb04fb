/*
 * Submits an add-item document for workflow approval. It sends the same endpoint and arguments as
 * the flow presenter, but its results go to an order-form contract view.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.chattelmanager.bean.ChattelAddItemBean;
import com.garleza.chattelmanager.contract.ChattelOrderFormContract;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

/**
 * 添加物资
 */

public class ChattelAddDocPresenter extends WorkflowUploadPresenter<ChattelOrderFormContract>{


    /**
     * The bean and the approver view are passed straight to uploadFlowRule, and no other request
     * is made.
     */
    public void submitAddItem(ApproverFlowView approverView, ChattelAddItemBean bean) {
        uploadFlowRule(bean,approverView, "mc/resourcesmanage/chattel/addChattelDoc");
    }

}
