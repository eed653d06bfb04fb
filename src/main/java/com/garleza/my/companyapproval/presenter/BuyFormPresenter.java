/*
 * Drives the buy form. It fetches the product form for the current company, submits an order, and
 * fetches the company's latest order, forwarding each successful result to the view. All three
 * calls go through the same subscribe helper with a view-bound subscriber and share no presenter
 * state, so they do not depend on call order.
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
import com.garleza.my.companyapproval.bean.BuyForm;
import com.garleza.my.companyapproval.bean.OrderRequest;
import com.garleza.my.companyapproval.bean.OrderWithItems;
import com.garleza.my.companyapproval.contract.BuyFormContract;

import java.util.Map;

public class BuyFormPresenter extends BasePresenter<BuyFormContract.BuyFormView> {


    public void loadBuyForm() {
        Map<String, Object> paramsToken = ApiParams.baseParams();
        // The product id is fixed at 1, so every call asks for the same product whatever the
        // caller's context.
        paramsToken.put("productId", 1);//产品Id
        paramsToken.put("companyId", UserPrefs.getCompanyId());
        subscribe(createService(MyApi.class).queryProductById(paramsToken), new BaseSubscriber<ResponseBean<BuyForm>, BuyFormContract.BuyFormView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<BuyForm> response) {
                view.onGetBuyFormInfoSuccess(response.data);
            }
        },true);

    }

    public void submitOrder(OrderRequest orderRequest) {
        // This is the same order-creation call the approval presenter uses: the request is
        // converted to JSON and the full response is handed to submitSuccess.
        subscribe(createService(MyApi.class).createOrder(ApiParams.jsonBody(GsonUtils.toJson(orderRequest))), new SimpleSubscriber<ResponseBean<String>, BuyFormContract.BuyFormView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<String> response) {
                view.submitSuccess(response);
            }
        },true);


    }

    public void loadOrderInfo() {
        Map<String, Object> paramsToken = ApiParams.baseParams();
        paramsToken.put("companyId", UserPrefs.getCompanyId());
        subscribe(createService(MyApi.class).getLastOrder(paramsToken), new BeanSubscriber<ResponseBean<OrderWithItems>, BuyFormContract.BuyFormView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<OrderWithItems> response) {
                view.initOrderInfo(response.data);
            }
        },true);
    }
}
