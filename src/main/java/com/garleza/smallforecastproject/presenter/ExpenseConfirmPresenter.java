/*
 * Approval presenter for a small-expense claim. It gives ApprovalPresenter the cancel path and
 * key, the operator confirm path and the request body to submit. It also loads the claim's
 * approval detail for the view.
 */
package com.garleza.smallforecastproject.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.smallforecastproject.SmallExpenseApi;
import com.garleza.smallforecastproject.bean.ApproveDetail;
import com.garleza.smallforecastproject.bean.ExpenseApprovalRequest;
import com.garleza.smallforecastproject.contract.ExpenseDetailContract;
import com.garleza.workflow.approval.ApprovalPresenter;
import com.garleza.workflow.bean.BaseAuditBean;

import java.util.Map;

public class ExpenseConfirmPresenter extends ApprovalPresenter<ExpenseDetailContract.ExpenseDetailView> {

    @Override
    protected String buildDeleteCondition(Map<String, Object> params, String dataId) {
        // Adds the claim id under expenseId and returns the cancel path to use.
        params.put("expenseId", dataId);
        return "/mc/constructManage/smallExpense/cancelSmallExpense";
    }

    @Override
    protected String getOperatorUrl() {
        return "/mc/constructManage/smallExpense/operatorConfirm";
    }

    /**
     * Builds the request only from the view's expense id and the fixed menu id 3021002; none of
     * the method's parameters are copied into it here.
     */
    @Override
    protected BaseAuditBean buildApprovalBean(String billNo, int auditResult, String auditDesc, String cid) {
        return new ExpenseApprovalRequest(getView().getExpenseId(), 3021002);
    }

    /**
     * 报销结果
     */
    public void loadApproveDetail(String expenseId) {
        // Queries the detail for the given expense id; the result goes to setApproveDetail.
        Map<String, Object> params = ApiParams.baseParams();
        params.put("expenseId", expenseId);
        subscribe(createService(SmallExpenseApi.class).queryOperatorDetail(params),
                new BeanSubscriber<ResponseBean<ApproveDetail>, ExpenseDetailContract.ExpenseDetailView>(getView()) {


            @Override
            public void onSuccess(ResponseBean<ApproveDetail> data) {
                view.setApproveDetail(data.data);
            }
        }, true);
    }

}
