/*
 * Loads one file-record workflow and supplies the pieces ApprovalPresenter needs to approve or
 * delete such a record: the approval request body, the approval endpoint, and the delete endpoint
 * with its parameter. loadWorkFlow passes the record's flow data to the view; the three overrides
 * only build values and send no request themselves.
 */
package com.garleza.datum.catalog;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.datum.DatumService;
import com.garleza.datum.bean.DatumAuditBean;
import com.garleza.datum.bean.DatumFlowBean;
import com.garleza.datum.contract.WorkflowContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.ApprovalPresenter;
import com.garleza.workflow.bean.BaseAuditBean;

import java.util.Map;

public class FileRecordPresenter extends ApprovalPresenter<WorkflowContract.View2> {
    /**
     * 加载详情
     *
     * @param recordId
     */
    public void loadWorkFlow(String recordId) {
        Map<String, Object> param = ApiParams.baseParams();
        param.put("recordId", recordId);
        subscribe(createService(DatumService.class).queryDocumentProjectFileRecordById(param), new BeanSubscriber<ResponseBean<DatumFlowBean>, WorkflowContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<DatumFlowBean> responseBean) {
                view.initWorkFlow(responseBean.data);
            }
        }, true);
    }

    /**
     * 审批接口参数封装
     *
     * @param instanceId
     * @param result
     * @param opinion
     * @param nodeId
     */
    @Override
    protected BaseAuditBean buildApprovalBean(String instanceId, int result, String opinion, String nodeId) {
        // Maps the generic approval arguments onto record fields: instanceId becomes recordId,
        // nodeId becomes nodeInstanceId, and the auditing user is the one stored in UserPrefs.
        DatumAuditBean auditBean = new DatumAuditBean();
        auditBean.auditDesc = opinion;
        auditBean.auditResult = result;
        auditBean.auditUserId = UserPrefs.getUserId();
        auditBean.nodeInstanceId = nodeId;
        auditBean.recordId = instanceId;
        // operType is 1 when the inherited businessType equals 3020601 and 2 for any other value.
        auditBean.operType = businessType == 3020601 ? 1 : 2;
        return auditBean;
    }

    /**
     * 获取审批接口地址
     *
     * @return
     */
    @Override
    protected String getOperatorUrl() {
        return "mc/constructManage/documentLibrary/operatorConfirm";
    }

    @Override
    protected String buildDeleteCondition(Map<String, Object> params, String id) {
        // The id is added to the caller's map under recordId, and the returned string is the
        // endpoint to use for the delete.
        params.put("recordId", id);
        return "mc/constructManage/documentLibrary/deleteFileRecord";
    }
}
