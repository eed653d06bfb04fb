/*
 * Loads one order by id and hands its detail to the view.
 */
package com.garleza.my.companyapproval.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.UserPrefs;
import com.garleza.my.MyApi;
import com.garleza.my.companyapproval.bean.OrderDetail;
import com.garleza.my.companyapproval.contract.OrderDetailContract;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.OrderDetailView> {
    public void loadOrderDetail(String orderId){
        // A plain HashMap is used instead of the shared base parameters, so only the order id and
        // the access token taken from the stored user identity are sent.
        Map<String ,Object> param = new HashMap<>();
        param.put("orderId", orderId);
        param.put("accessToken", UserPrefs.getUserIdentity());
        subscribe(createService(MyApi.class).getOrderById(param), new BaseSubscriber<ResponseBean<OrderDetail>, OrderDetailContract.OrderDetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<OrderDetail> response) {
                // Only the data part of the response is forwarded.
                view.onGetOrderDetailSuccess(response.data);
            }
        });
    }
}
