/*
 * Supplies the purchase-plan endpoints and request bean that ApprovalPresenter uses for delete,
 * operator confirmation and approval, and loads a plan's approval detail into the view. The three
 * overrides only return paths, fill a map or build a bean, and loadApproveDetail issues the one
 * request made here.
 */
package com.garleza.purchase.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.purchase.PurchaseApi;
import com.garleza.purchase.bean.PurPlanBean;
import com.garleza.purchase.bean.PurSupplyReplenishBean;
import com.garleza.purchase.contract.ApproveDetailContract;
import com.garleza.workflow.approval.ApprovalPresenter;
import com.garleza.workflow.bean.BaseAuditBean;

import java.util.Map;

public class PurchaseApprovalPresenter extends ApprovalPresenter<ApproveDetailContract.ApproveDetailView> {

    @Override
    protected String buildDeleteCondition(Map map, String planId) {
        map.put("purchaseId", planId);
        return "mc/supplychainmanage/purchaseplan/deletePurchasePlan";
    }

    @Override
    protected String getOperatorUrl() {
        return "mc/supplychainmanage/purchaseplan/operatorConfirm";
    }

    @Override
    protected BaseAuditBean buildApprovalBean(String id, int state, String result, String reason) {
        PurSupplyReplenishBean approvalBean = new PurSupplyReplenishBean();
        approvalBean.purchaseId = id;
        return approvalBean;
    }

    /**
     * Sends the base parameters plus purchaseId to queryPlanDetail and passes the response data,
     * as it is, to the view's initApproveDetail.
     */
    public void loadApproveDetail(String purchaseId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("purchaseId", purchaseId);
        subscribe(createService(PurchaseApi.class).queryPlanDetail(params), new BeanSubscriber<ResponseBean<PurPlanBean>, ApproveDetailContract.ApproveDetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PurPlanBean> responseBean) {
                view.initApproveDetail(responseBean.data);
            }
        }, true);
    }
}
