/*
 * Loads reimbursement approval details and submits approval decisions for two reimbursement kinds,
 * chosen by the inherited businessType. Type 2040101 loads an expense-pay detail, and any other
 * type loads a project cash-audit detail, each into its own view setter. Approval for type 3021001
 * goes to the parent method, while other types post their own form to a confirm endpoint.
 */
package com.garleza.pettycash.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.util.NumberUtil;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.pettycash.contract.ReimApproveContract;
import com.garleza.pettycash.model.api.PettyCashApi;
import com.garleza.pettycash.model.bean.CashDetailBean;
import com.garleza.pettycash.model.bean.ExpensePayDetailBean;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.io.File;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 零用金报销/零用金转请款单报销
 */
public class ApproveReimPresenter extends ApprovalPresenter<ReimApproveContract.ReimApproveView> {
    public void loadReimApproveDetail(String id) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("menuId", 2040101);
        params.put("companyId", UserPrefs.getCompanyId());
        boolean isPettyCash = businessType == 2040101;//是否是零用金报销
        // For 2040101 the id is sent as expensePayId, otherwise as cashAuditId, while menuId stays
        // 2040101 in both cases.
        params.put(isPettyCash ? "expensePayId" : "cashAuditId", id);
        if (isPettyCash) {
            // Each branch calls a different query and hands its bean to the matching view setter.
            subscribe(createService(PettyCashApi.class).queryExpensePayById(params), new BeanSubscriber<ResponseBean<ExpensePayDetailBean>, ReimApproveContract.ReimApproveView>(getView()) {
                @Override
                public void onSuccess(ResponseBean<ExpensePayDetailBean> bean) {
                    view.setPettyCashReimDetail(bean.data);
                }
            }, true);
        } else {
            subscribe(createService(PettyCashApi.class).queryProjectExpensePayById(params), new BeanSubscriber<ResponseBean<CashDetailBean>, ReimApproveContract.ReimApproveView>(getView()) {
                @Override
                public void onSuccess(ResponseBean<CashDetailBean> bean) {
                    view.setPrReimDetail(bean.data);
                }
            }, true);
        }
    }

    @Override
    public void uploadFileAndApprove(File file, String flowId, int result, String desc, String finalSortId) {
        if (businessType == 3021001) {//项目部请款单报销审批通过不需要选择账户
            super.uploadFileAndApprove(file, flowId, result, desc, finalSortId);
        } else {
            // Every other type builds the audit form here and posts it to operatorConfirmExpense,
            // bypassing the parent's upload.
            MultipartBody.Builder builder = ApiParams.newMultipartBuilder();
            builder.addFormDataPart("dataPkId", flowId);
            builder.addFormDataPart("nodeInstanceId", NumberUtil.zeroIfEmpty(finalSortId));
            builder.addFormDataPart("auditUserId", UserPrefs.getUserId());
            // The result code is sent as its decimal string, so 1 becomes "1".
            builder.addFormDataPart("auditResult", String.valueOf(result));
            // auditDesc is left out entirely when desc is null or empty.
            if (!TextUtils.isEmpty(desc)) {
                builder.addFormDataPart("auditDesc", desc);
            }
            ApiParams.addFilePart("file", builder, file);
            // subscribeResult also receives the result code, and the parts are taken from the
            // built multipart body.
            subscribeResult(createService(PettyCashApi.class).operatorConfirmExpense(builder.build().parts()), result);
        }
    }
}
