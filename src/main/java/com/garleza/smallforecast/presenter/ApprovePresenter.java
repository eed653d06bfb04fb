/*
 * Approval detail presenter for small expenses: it loads the submitted expense and gives the
 * workflow base class the endpoints for the cancel and operator actions.
 */
package com.garleza.smallforecast.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.smallforecast.SmallForecastApi;
import com.garleza.smallforecast.bean.ApproveDetail;
import com.garleza.smallforecast.contract.ApproveDetailContract;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

public class ApprovePresenter extends ApprovalPresenter<ApproveDetailContract.ApproveDetailView> {

    public void loadApproveDetail(String expenseId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("expenseId", expenseId);
        // Fetches the submit info by expense id; the parsed ApproveDetail goes straight to
        // setApproveDetail.
        subscribe(createService(SmallForecastApi.class).querySmallExpenseSubmitInfo(params), new BeanSubscriber<ResponseBean<ApproveDetail>, ApproveDetailContract.ApproveDetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ApproveDetail> responseBean) {
                view.setApproveDetail(responseBean.data);
            }
        }, true);
    }

    @Override
    protected String buildDeleteCondition(Map<String, Object> condition, String projectId) {
        // The id arrives as projectId and is sent under the expenseId key; the returned path is
        // the cancel endpoint.
        condition.put("expenseId", projectId);
        return "finance/smallExpense/cancelSmallExpense";
    }

    @Override
    protected String getOperatorUrl() {
        return "finance/smallExpense/operatorConfirm";
    }
}
