/*
 * Issues three independent requests for the company approval screen and hands each result to the
 * view. They fetch the company's most recent order, create a new order from a request object, and
 * fetch the company's details. Each method builds its parameters, subscribes the call through the
 * base presenter with a subscriber bound to the current view, and forwards the response on
 * success. The methods share no state and may be called in any order.
 */
package com.garleza.my.companyapproval.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.observer.SimpleSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.my.MyApi;
import com.garleza.my.company.CompanyInfo;
import com.garleza.my.companyapproval.bean.OrderRequest;
import com.garleza.my.companyapproval.bean.OrderWithItems;
import com.garleza.my.companyapproval.contract.CompanyApprovalContract;

import java.util.Map;

public class ApprovalPresenter extends BasePresenter<CompanyApprovalContract.CompanyApprovalView> {
    public void loadOrderInfo() {
        // The company id is read from stored user preferences at call time, so it reflects
        // whichever company is current when the method runs.
        Map<String, Object> paramsToken = ApiParams.baseParams();
        paramsToken.put("companyId", UserPrefs.getCompanyId());
        subscribe(createService(MyApi.class).getLastOrder(paramsToken), new BeanSubscriber<ResponseBean<OrderWithItems>, CompanyApprovalContract.CompanyApprovalView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<OrderWithItems> response) {
                view.initOrderInfo(response.data);
            }
        });
    }

    public void submitPayment(OrderRequest orderRequest) {
        // The order is serialized to JSON with Gson and sent as the request body; the whole
        // response, not just its data, reaches the view.
        subscribe(createService(MyApi.class).createOrder(ApiParams.jsonBody(GsonUtils.toJson(orderRequest))), new SimpleSubscriber<ResponseBean<String>, CompanyApprovalContract.CompanyApprovalView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<String> response) {
                view.uploadeAddUsePaySuccess(response);
            }
        },true);


    }


    public void loadCompanyInfo() {
        Map<String, Object> param = ApiParams.baseParams();
        param.put("companyId", UserPrefs.getCompanyId());
        subscribe(createService(MyApi.class).queryCompanyInfo(param), new BaseSubscriber<ResponseBean<CompanyInfo>, CompanyApprovalContract.CompanyApprovalView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<CompanyInfo> response) {
                view.initCompanyInfo(response.data);
            }
        },true);
    }
}
