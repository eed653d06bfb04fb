/*
 * Audit-result view that also receives the approval document as a ChattelDocBean.
 */
package com.garleza.chattelmanager.contract;

import com.garleza.chattelmanager.bean.ChattelDocBean;
import com.garleza.workflow.contract.AuditResultContract;

public interface ChattelApproveContract {


    interface ChattelApproveView extends AuditResultContract.AuditResultView {

        void setApproveDetail(ChattelDocBean o);
    }
}
