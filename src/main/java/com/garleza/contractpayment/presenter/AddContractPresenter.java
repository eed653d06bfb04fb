/*
 * Builds the multipart request that adds a contract payment and hands it to the inherited
 * uploadFormData, together with the approver flow source, the endpoint path and the menu id.
 */
package com.garleza.contractpayment.presenter;

import com.garleza.contractpayment.contract.ContractPaymentView;
import com.garleza.model.util.ApiParams;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class AddContractPresenter extends WorkflowUploadPresenter<ContractPaymentView> {

    /**
     * All attached files go under the repeated part name "file" and the signature under
     * autographFile, followed by the entity text and the menu name. paramsGetter is passed to
     * uploadFormData unchanged.
     */
    public void addContractPayment(File autographFile, String entity, ApproverFlowView paramsGetter, String menuName, List<String> files) {
        MultipartBody.Builder builder = ApiParams.newMultipartBuilder();
        ApiParams.addFileParts(files, "file", builder);
        ApiParams.addFilePart("autographFile", builder, autographFile);
        builder.addFormDataPart("entity", entity);
        builder.addFormDataPart("menuName", menuName);
        // 2040200 is the menu id of contract payment
        uploadFormData(builder, paramsGetter, "finance/feeContractPay/addFeeContractPay", 2040200);
    }

}
