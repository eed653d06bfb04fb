/*
 * Fetches one expense reimbursement's detail for an approval screen and passes the parsed
 * ExpensePayDetailBean to the view's setReimDetail.
 */
package com.garleza.contractpayment.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.contractpayment.model.api.ExpensePayApi;
import com.garleza.contractpayment.model.bean.ExpensePayDetailBean;
import com.garleza.contractpayment.reimburse.ReimDetailContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

public class ReimDetailPresenter extends ApprovalPresenter<ReimDetailContract.ReimDetailView> {

    /**
     * Sends the company id from UserPrefs, menu id 2040100 (the id ReimbursePresenter also uses
     * when submitting a reimbursement) and the expensePayId. true is passed to subscribe, as in
     * ContractPaymentDetailPresenter.
     */
    public void loadReimDetail(String expensePayId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("menuId", 2040100);
        params.put("expensePayId", expensePayId);
        subscribe(createService(ExpensePayApi.class).queryExpensePayById(params),
                new BeanSubscriber<ResponseBean<ExpensePayDetailBean>, ReimDetailContract.ReimDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<ExpensePayDetailBean> response) {
                        view.setReimDetail(response.data);
                    }
                }, true);
    }

}
