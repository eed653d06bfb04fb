/*
 * Adds a follow-up item to a document handle along one of two paths: with an approver flow the
 * request goes through WorkflowUploadPresenter.uploadFlowRule, without one it is posted directly
 * as JSON. Both paths target the same addDocumentHandleItem endpoint.
 */
package com.garleza.datum.handle.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.datum.handle.bean.HandleItemRequest;
import com.garleza.datum.handle.contract.HandleOperateContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;
import com.garleza.workflow.api.WorkflowApi;

public class HandleItemAddPresenter extends WorkflowUploadPresenter<HandleOperateContract.HandleOperateView> {
    /**
     * docType becomes itemType and docId becomes handleId; fileList is stored as given in
     * attachList.
     */
    public void addHandleItem(ApproverFlowView approverFlowView, String mark, Object fileList, int docType, String docId) {
        HandleItemRequest request = new HandleItemRequest();
        request.remarks = mark;
        request.attachList = fileList;
        request.itemType = docType;
        request.handleId = docId;
        // Only this branch sets menuId, nodeList and ruleId; on the other branch menuId stays 0
        // and the two strings stay null.
        if (approverFlowView != null) {
            request.menuId = 3020603;
            // nodeList holds the approver nodes already serialized to a JSON string, so the
            // request carries JSON text inside a string field.
            request.nodeList = GsonUtils.toJson(approverFlowView.getUploadNodes());
            request.ruleId = approverFlowView.getApproveType();
            request.ruleId = approverFlowView.getApproveType();
            uploadFlowRule(request, approverFlowView, "mc/constructManage/documentHandle/addDocumentHandleItem");
        } else {
            //无审核操作
            subscribe(createService(WorkflowApi.class).postJsonForString(ApiParams.jsonBody(GsonUtils.toJson(request)), "mc/constructManage/documentHandle/addDocumentHandleItem"), new BaseSubscriber<ResponseBean<String>, HandleOperateContract.HandleOperateView>(getView()) {
                @Override
                public void onSuccess(ResponseBean<String> result) {
                    view.uploadSuccess(result.data);
                }
            }, true);
        }

    }
}
