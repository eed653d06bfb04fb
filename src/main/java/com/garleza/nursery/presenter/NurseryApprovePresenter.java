/*
 * Fetches a nursery stock record for approval and supplies the request details that the
 * ApprovalPresenter base needs for its delete, audit and operator-confirm actions.
 * loadApproveDetail sends the record id and hands the returned bean straight to the view. Each of
 * the three overrides fills a map or a bean, or returns a relative server path.
 */
package com.garleza.nursery.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.nursery.NurseryApi;
import com.garleza.nursery.bean.NurseryAuditBean;
import com.garleza.nursery.bean.NurseryStockApplyBean;
import com.garleza.nursery.contract.ApproveDetailContract;
import com.garleza.workflow.approval.ApprovalPresenter;
import com.garleza.workflow.bean.BaseAuditBean;

import java.util.Map;

public class NurseryApprovePresenter extends ApprovalPresenter<ApproveDetailContract.ApproveDetailView> {

    /**
     * 加载审批详情
     */
    public void loadApproveDetail(String nurseryStockRecordId) {
        Map<String, Object> map = ApiParams.baseParams();
        // buildDeleteCondition uses the same nurseryStockRecordId key, so the detail and delete
        // requests name the record the same way.
        map.put("nurseryStockRecordId", nurseryStockRecordId);
        subscribe(createService(NurseryApi.class).queryNurseryStockRecordById(map),
                new BeanSubscriber<ResponseBean<NurseryStockApplyBean>, ApproveDetailContract.ApproveDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<NurseryStockApplyBean> approveDetail) {
                        view.initApproveDetail(approveDetail.data);
                    }
                }, true);
    }

    /**
     * Writes the id into the map the caller passes in instead of a new one, then returns the
     * relative path of the delete endpoint.
     */
    @Override
    protected String buildDeleteCondition(Map<String, Object> map, String id) {
        map.put("nurseryStockRecordId", id);
        return "mc/nursery/nurseryStockRecord/deleteNurseryStockRecord";
    }

    /**
     * Fills a NurseryAuditBean from the arguments: auditDesc comes from templetId, auditResult
     * from recordStatus and nodeInstanceId from activityVarId. The auditing user id is read from
     * UserPrefs at call time.
     */
    @Override
    protected BaseAuditBean buildApprovalBean(String approveRecordId, int recordStatus, String templetId, String activityVarId) {
        NurseryAuditBean data = new NurseryAuditBean();
        data.auditDesc = templetId;
        data.auditResult = recordStatus;
        data.nodeInstanceId = activityVarId;
        data.nurseryStockRecordId = approveRecordId;
        data.auditUserId = UserPrefs.getUserId();
        return data;
    }

    @Override
    protected String getOperatorUrl() {
        return "mc/nursery/nurseryStockRecord/operatorConfirm";
    }
}
