/*
 * Loads one payment request's detail and supplies the URLs and beans that ApprovalPresenter uses
 * to confirm, delete and approve it. loadDetail queries by id under menu 2040300 and passes the
 * response data to the view. The id stored through setApplyPayId is what the approval bean
 * carries.
 */
package com.garleza.paymentrequest.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.paymentrequest.bean.CancelPayBean;
import com.garleza.paymentrequest.contract.DetailContract;
import com.garleza.paymentrequest.model.api.PaymentApi;
import com.garleza.paymentrequest.model.bean.PaymentDetailBean;
import com.garleza.workflow.approval.ApprovalPresenter;
import com.garleza.workflow.bean.BaseAuditBean;

import java.util.Map;

/**
 * Description:对公付款签收
 */
public class PaymentDetailPresenter extends ApprovalPresenter<DetailContract.DetailView> {

    /**
     * Null until setApplyPayId is called; buildApprovalBean reads it.
     */
    String applyPayId;

    public void loadDetail(String id) {
        Map<String, Object> params = ApiParams.baseParams();
        //企业ID
        params.put("companyId", UserPrefs.getCompanyId());
        //功能ID
        params.put("menuId", 2040300);
        //付款申请ID
        params.put("applyPayId", id);
        //执行发送请求
        subscribe(createService(PaymentApi.class).queryPayDetail(params), new BeanSubscriber<ResponseBean<PaymentDetailBean>, DetailContract.DetailView>(getView()) {

            @Override
            public void onSuccess(ResponseBean<PaymentDetailBean> bean) {
                view.setPaymentDetail(bean.data);
            }
        }, true);
    }


    public void setApplyPayId(String payId) {
        this.applyPayId = payId;
    }

    @Override
    protected String getOperatorUrl() {
        return "finance/applyPay/operatorConfirm";
    }

    /**
     * Adds the record id to the given params under applyPayId and returns the delete endpoint
     * path.
     */
    @Override
    protected String buildDeleteCondition(Map<String, Object> params, String pkId) {
        params.put("applyPayId", pkId);
        return "finance/applyPay/deleteApplyPay";
    }

    @Override
    protected BaseAuditBean buildApprovalBean(String auditOpinion, int auditResult, String userId, String pkId) {
        // Only lastMoney is set, and it comes from applyPayId rather than pkId, so setApplyPayId
        // must be called before an approval bean is built.
        CancelPayBean reviewBean = new CancelPayBean();
        reviewBean.lastMoney = applyPayId;
        return reviewBean;
    }
}
