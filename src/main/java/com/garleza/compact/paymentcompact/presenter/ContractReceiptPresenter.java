/*
 * Loads a contract receipt's detail for a ReceiptDetailView and supplies the receipt-specific
 * delete and confirm endpoints to the approval flow run by ApprovalPresenter. Unlike the payment
 * detail presenter, it does not override buildApprovalBean.
 */
package com.garleza.compact.paymentcompact.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.compact.CompactApi;
import com.garleza.compact.paymentcompact.bean.ReceiptDetailBean;
import com.garleza.compact.paymentcompact.contract.ReceiptDetailContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

public class ContractReceiptPresenter extends ApprovalPresenter<ReceiptDetailContract.ReceiptDetailView> {

    public void loadReceiptDetail(String contractPayId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("contractPayId", contractPayId);

        // BeanSubscriber is used here, where ContractReceiptDetailPresenter uses BaseSubscriber
        // for the same query.
        subscribe(createService(CompactApi.class).queryFeeContractReceiptById(params), new BeanSubscriber<ResponseBean<ReceiptDetailBean>, ReceiptDetailContract.ReceiptDetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ReceiptDetailBean> responseBean) {
                view.initReceiptDetail(responseBean.data);
            }
        }, true);
    }

    @Override
    protected String buildDeleteCondition(Map<String, Object> params, String workflowId) {
        // Deletion keys the id as contractReceiptId, while loading keys it as contractPayId.
        params.put("contractReceiptId", workflowId);
        return "finance/feeContractReceipt/deleteContractReceipt";
    }

    @Override
    protected String getOperatorUrl() {
        return "finance/feeContractReceipt/operatorConfirm";
    }
}
