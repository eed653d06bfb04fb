package com.garleza.compact.paymentcompact.presenter;

import android.text.TextUtils;

import com.garleza.compact.CompactApi;
import com.garleza.compact.paymentcompact.bean.ReceiptSubmitBean;
import com.garleza.compact.paymentcompact.contract.PaymentFlowContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;

public class AddContractReceiptPresenter extends WorkflowUploadPresenter<PaymentFlowContract.PaymentFlowView> {

    public void addContractReceipt(ReceiptSubmitBean payBean, String contractId, ApproverFlowView flowView, List<Object> files) {
        // The caller passes the uploaded signature here; it is set only when one is given, so a
        // null or empty one keeps the bean's own value.
        if (!TextUtils.isEmpty(contractId)) {
            payBean.autographFile = contractId;
        }
        payBean.receiptFileList = files;
        // receipt type 410004 goes through the approval flow, other types are posted directly
        if (TextUtils.equals(payBean.receiptType, "410004")) {
            uploadFlowRule(payBean, flowView, "finance/feeContractReceipt/addFeeContractReceipt");
        } else {
            // Direct post of the bean as a JSON body to the same endpoint, with the user identity
            // passed; the trailing true is forwarded to subscribe unchanged.
            subscribe(createService(CompactApi.class).postWithUrl(ApiParams.jsonBody(GsonUtils.toJson(payBean)), "finance/feeContractReceipt/addFeeContractReceipt", UserPrefs.getUserIdentity()),
                    new BaseSubscriber<ResponseBean, PaymentFlowContract.PaymentFlowView>(getView()) {
                        @Override
                        public void onSuccess(ResponseBean responseBean) {
                            // On success the response data is handed to the view as the upload
                            // result.
                            view.uploadSuccess(responseBean.data);
                        }
                    }, true);
        }
    }

}
