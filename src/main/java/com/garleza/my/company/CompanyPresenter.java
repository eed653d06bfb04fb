/*
 * Three loads each call one MyApi endpoint through subscribe and hand only the decoded payload to
 * the view in onSuccess: company info goes to initCompanyInfo, the order state to
 * setCompanyOrderState, and the last order's end time to initOrderEndTime.
 */
package com.garleza.my.company;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.my.MyApi;
import com.garleza.my.companyapproval.bean.OrderWithItems;

import java.util.Map;

import rx.Observable;

/**
 * Loads company data for the detail screen. Every request uses the base params plus a companyId
 * read from UserPrefs.getCompanyId().
 */
public class CompanyPresenter extends BasePresenter<CompanyContract.CompanyView> {

    /**
     * 最新订单
     */

    public void loadLastOrder() {
        Map<String, Object> parmas = ApiParams.baseParams();
        parmas.put("companyId", UserPrefs.getCompanyId());
        Observable<ResponseBean<OrderWithItems>> observable = createService(MyApi.class).getLastOrder(parmas);
        subscribe(observable, new BaseSubscriber<ResponseBean<OrderWithItems>, CompanyContract.CompanyView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<OrderWithItems> data) {
                //获取订单配项信息
                OrderWithItems bean = data.data;
                //获取服务期止
                String serviceDate = bean.order.orderEndTime;
                // Only order.orderEndTime is forwarded, and data.data and its order must both be
                // non-null for the value to reach the view.
                view.initOrderEndTime(serviceDate);
            }
        } , true);
    }

    /**
     * 是否开通
     */
    public void loadOrderState(final boolean isRenew) {
        Map<String, Object> parmas = ApiParams.baseParams();
        parmas.put("companyId", UserPrefs.getCompanyId());
        Observable<ResponseBean<Integer>> observable = createService(MyApi.class).getCompanyOrderState(parmas);
        // isRenew is final so the anonymous subscriber can capture it and hand it back unchanged
        // along with the state.
        subscribe(observable, new BaseSubscriber<ResponseBean<Integer>, CompanyContract.CompanyView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<Integer> response) {
                // response.data is unboxed to an int here, so the server must send a number in
                // data.
                view.setCompanyOrderState(isRenew, response.data);
            }
        } , true);
    }


    /**
     * 企业信息
     */
    public void loadCompanyInfo() {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("companyId", UserPrefs.getCompanyId());
        Observable<ResponseBean<CompanyInfo>> observable = createService(MyApi.class).queryCompanyInfo(map);
        subscribe(observable, new BaseSubscriber<ResponseBean<CompanyInfo>, CompanyContract.CompanyView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<CompanyInfo> response) {
                // response.data is passed on as is, and the view reads its fields directly.
                view.initCompanyInfo(response.data);
            }
        } , true);
    }
}
