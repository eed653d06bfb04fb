/*
 * Backs the reimbursement entry screen with two calls. loadInitData fetches the pay-type choices
 * for the stored company and user and passes them to initExpensePay on the view. addExpensePay
 * builds the multipart submission and sends it through the inherited uploadFormData.
 */
package com.garleza.contractpayment.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.contractpayment.model.api.ExpensePayApi;
import com.garleza.contractpayment.model.bean.ReimburseInitBean;
import com.garleza.contractpayment.reimburse.ReimburseContract.ReimburseInitView;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class ReimbursePresenter extends WorkflowUploadPresenter<ReimburseInitView> {

    /**
     * Subscribes with a BaseSubscriber rather than the load-error subscriber the list presenters
     * use, and passes true to subscribe.
     */
    public void loadInitData() {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("userId", UserPrefs.getUserId());
        subscribe(createService(ExpensePayApi.class).initExpensePay(params),
                new BaseSubscriber<ResponseBean<ReimburseInitBean>, ReimburseInitView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<ReimburseInitBean> response) {
                        view.initExpensePay(response.data);
                    }
                }, true);
    }

    /**
     * The line items go as JSON text in entityDetail and matterId goes as entity. Invoice images
     * go under the repeated part name billFile and the other images under practicalFile, next to
     * the signature under autographFile.
     */
    public void addExpensePay(String matterId, String json, ApproverFlowView paramsGetter,
                              List<String> invoiceFiles, List<String> realImgs, String companyName, File autographFile) {
        MultipartBody.Builder builder = ApiParams.newMultipartBuilder();
        builder.addFormDataPart("entityDetail", json);
        builder.addFormDataPart("entity", matterId);
        builder.addFormDataPart("orgName", companyName);
        ApiParams.addFilePart("autographFile", builder, autographFile);
        ApiParams.addFileParts(invoiceFiles, "billFile", builder);
        ApiParams.addFileParts(realImgs, "practicalFile", builder);
        // 2040100 is the menu id of expense reimbursement
        uploadFormData(builder, paramsGetter,"finance/expensePay/addExpensePay", 2040100);
    }

}
