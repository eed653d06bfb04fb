/*
 * Sends a new-item document through the workflow upload path. It posts the bean, together with the
 * approver selection, to the add-document endpoint, and the result is reported to a flow contract
 * view.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.chattelmanager.bean.ChattelAddItemBean;
import com.garleza.chattelmanager.contract.ChattelFlowContract;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

/**
 * 添加物资单据流程部分
 */

public class ChattelAddDocFlowPresenter extends WorkflowUploadPresenter<ChattelFlowContract>{

    /**
     * Delegates to the inherited uploadFlowRule with the same endpoint path that
     * ChattelAddDocPresenter uses.
     */
    public void submitAddItemFlow(ApproverFlowView approverView, ChattelAddItemBean bean) {
        uploadFlowRule(bean,approverView, "mc/resourcesmanage/chattel/addChattelDoc");
    }

}
