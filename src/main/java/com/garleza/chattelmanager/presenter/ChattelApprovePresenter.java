/*
 * Adapts the shared approval workflow to chattel documents. It loads a document's detail for the
 * approval view and supplies the chattel-specific endpoints and audit bean that ApprovalPresenter
 * uses for delete and operator-confirm actions. The overrides are hooks called from the base
 * class, so their order follows its flow.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.chattelmanager.ChattelApi;
import com.garleza.chattelmanager.bean.ChattelAuditBean;
import com.garleza.chattelmanager.bean.ChattelDocBean;
import com.garleza.chattelmanager.contract.ChattelApproveContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.ApprovalPresenter;
import com.garleza.workflow.bean.BaseAuditBean;

import java.util.Map;

public class ChattelApprovePresenter extends ApprovalPresenter<ChattelApproveContract.ChattelApproveView> {

    /**
     * 拉取审批页具体
     */
    public void loadApproveDetail(String docId) {
        // The doc id is passed directly to the API rather than through the base parameter map.
        subscribe(createService(ChattelApi.class).queryChattelItemDetail(docId),
                new BaseSubscriber<ResponseBean<ChattelDocBean>, ChattelApproveContract.ChattelApproveView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<ChattelDocBean> result) {
                        getView().setApproveDetail(result.data);
                    }
                });
    }

    @Override
    protected String buildDeleteCondition(Map<String,Object> params,String dataId) {
        // The id is written into the caller's map under docId, and the returned path tells the
        // base class where to send that map.
        params.put("docId",dataId);

        return  "/mc/resourcesmanage/chattel/deleteChattelById";
    }

    @Override
    protected String getOperatorUrl() {
        return "/mc/resourcesmanage/chattel/operatorConfirm";
    }

    @Override
    protected BaseAuditBean buildApprovalBean(String dataPkId, int prcStatus, String comment, String nodeIds) {
        // The user id is read at call time, so the audit bean records whoever is logged in when
        // the approval is built.
        return new ChattelAuditBean(comment, prcStatus, UserPrefs.getUserId(), dataPkId, nodeIds);
    }

}
