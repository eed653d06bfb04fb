/*
 * Loads one contract payment's detail for a view and supplies the payment-specific parts of the
 * approval flow that ApprovalPresenter drives: the delete endpoint and its id key, the confirm
 * endpoint, and the approval bean. The approval bean takes its id from the contractPayId field,
 * and only setContractPayId writes that field.
 */
package com.garleza.compact.paymentcompact.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.compact.CompactApi;
import com.garleza.compact.paymentcompact.bean.ContractLastPayBean;
import com.garleza.compact.paymentcompact.bean.PaymentDetailBean;
import com.garleza.compact.paymentcompact.contract.ContractPaymentContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.ApprovalPresenter;
import com.garleza.workflow.bean.BaseAuditBean;

import java.util.Map;

public class ContractPayDetailPresenter extends ApprovalPresenter<ContractPaymentContract.ContractPaymentView> {

    /**
     * Written only by setContractPayId and read only by buildApprovalBean, so it stays null until
     * that setter is called.
     */
    private String contractPayId;

    /**
     * The parameter shadows the field, so loading a detail does not change the id used for
     * approval.
     */
    public void loadContractPaymentDetail(String contractPayId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("menuId", 2040200);
        params.put("contractPayId", contractPayId);

        subscribe(createService(CompactApi.class).queryFeeContractPayById(params), new BeanSubscriber<ResponseBean<PaymentDetailBean>, ContractPaymentContract.ContractPaymentView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PaymentDetailBean> responseBean) {
                PaymentDetailBean bean = responseBean.data;
                view.setContractPaymentDetail(bean);
            }
        }, true);
    }

    public void setContractPayId(String contractPayId) {
        this.contractPayId = contractPayId;
    }

    @Override
    protected String buildDeleteCondition(Map<String, Object> params, String workflowId) {
        params.put("contractPayId", workflowId);
        return "finance/feeContractPay/deleteContractPay";
    }

    @Override
    protected String getOperatorUrl() {
        return "finance/feeContractPay/operatorConfirm";
    }

    @Override
    protected BaseAuditBean buildApprovalBean(String workflowId, int result, String note, String revicer) {
        // Only dataPkId is filled; workflowId, result, note and revicer are not read by this
        // override.
        ContractLastPayBean payBean = new ContractLastPayBean();
        payBean.dataPkId = contractPayId;
        return payBean;
    }

}
