/*
 * Audit-result view that also receives a register application's detail as a ChattelApplyBean.
 */
package com.garleza.chattelmanager.contract;

import com.garleza.chattelmanager.bean.ChattelApplyBean;
import com.garleza.workflow.contract.AuditResultContract;

public interface ChattelRegisterContract {


    interface ChattelRegisterView extends AuditResultContract.AuditResultView {

        void setRegisterDetailData(ChattelApplyBean o);
    }
}
