/*
 * Fetches one stock document for the approval detail screen and supplies the stock-specific pieces
 * that this ApprovalPresenter subclass overrides. Those pieces are the delete request's parameter
 * and path, the operator-confirm path, and an audit bean built for the current user.
 */
package com.garleza.storesmanager.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.UserPrefs;
import com.garleza.storesmanager.StoresApi;
import com.garleza.storesmanager.bean.AuditBean;
import com.garleza.storesmanager.bean.DocumentBean;
import com.garleza.storesmanager.contract.ApproveContract;
import com.garleza.workflow.approval.ApprovalPresenter;
import com.garleza.workflow.bean.BaseAuditBean;

import java.util.Map;

public class ApproveDetailPresenter extends ApprovalPresenter<ApproveContract.ApproveDetailView> {
    /**
     * Requests the document by the given id, and on success the view receives the response payload
     * unchanged.
     */
    public void loadApproveDetail(String requestId) {
        subscribe(createService(StoresApi.class).getStockDocFlowById(requestId),
                new BaseSubscriber<ResponseBean<DocumentBean>, ApproveContract.ApproveDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<DocumentBean> data) {
                        ApproveDetailPresenter.this.getView().setApproveDetail(data.data);
                    }
                });
    }


    @Override
    protected String buildDeleteCondition(Map<String, Object> params, String requestId) {
        // Writes the request id into the caller-supplied map under docId, so the map is changed in
        // place, then returns the path of the delete endpoint.
        params.put("docId", requestId);
        return "/mc/resourcesmanage/stock/deleteStockDocById";
    }

    @Override
    protected String getOperatorUrl() {
        return "/mc/resourcesmanage/stock/operatorConfirm";
    }

    @Override
    protected BaseAuditBean buildApprovalBean(String processId, int status, String remark, String activityId) {
        // The acting user's id is read from UserPrefs at the moment the bean is built, not stored
        // in the presenter.
        return new AuditBean(remark, status, UserPrefs.getUserId(), processId, activityId);
    }
}
