/*
 * Sends two follow-up actions on an existing cash application. It can upload a receipt file as a
 * multipart form, or submit a project-department application for approval as a flow-rule bean.
 */
package com.garleza.pettycash.presenter;

import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.pettycash.contract.ApplyContract;
import com.garleza.pettycash.model.bean.ReimFlowBean;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.io.File;

import okhttp3.MultipartBody;

public class ApplyPresenter extends WorkflowUploadPresenter<ApplyContract> {
    /**
     * 财务申请单上传单据
     */
    public void addExpensePay(String applyCashId, File file, ApproverFlowView view, int businessType) {
        MultipartBody.Builder builder = ApiParams.newMultipartBuilder();
        builder.addFormDataPart("applyCashId", applyCashId);
        ApiParams.addFilePart("file", builder, file);
        // The caller's businessType is forwarded here instead of a fixed menu id.
        uploadFormData(builder, view, "finance/applyCash/addExpensePay", businessType);
    }

    /**
     * 提交项目部申请单审批
     */
    public void addProjectCashAudit(String id, String signatureUrl, ApproverFlowView view, int businessType, String menuName) {
        ReimFlowBean bean = new ReimFlowBean();
        bean.autoGraphImg = signatureUrl;
        bean.cashApplyId = id;
        bean.ruleId = view.getApproveType();
        bean.menuName = menuName;
        // Approver nodes go as a JSON string here, whereas ApplyCashPresenter assigns the node
        // list object directly.
        bean.nodeList = GsonUtils.toJson(view.getUploadNodes());
        // The menuId comes from the caller's businessType, so the same method serves any project
        // menu it is given.
        bean.menuId = businessType;
        uploadFlowRule(bean, view, "mc/constructManage/projectcashapply/addProjectCashAudit");
    }

}
