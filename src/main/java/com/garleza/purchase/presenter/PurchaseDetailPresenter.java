/*
 * Fetches one purchase application's detail by id and hands the response data to the view's
 * initViewDetail.
 */
package com.garleza.purchase.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.purchase.PurchaseApi;
import com.garleza.purchase.bean.PurApplyDetailBean;
import com.garleza.purchase.contract.ViewDetailContract;

import java.util.Map;

public class PurchaseDetailPresenter extends BasePresenter<ViewDetailContract.ViewDetailView> {

    public void loadViewDetail(String purchaseId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("purchaseId", purchaseId);

        // The request sends the base parameters plus purchaseId. BaseSubscriber is given the view
        // at subscribe time and exposes it as view in the callback, where the data is passed on as
        // it is.
        subscribe(createService(PurchaseApi.class).queryPlanApplyDetail(params), new BaseSubscriber<ResponseBean<PurApplyDetailBean>, ViewDetailContract.ViewDetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PurApplyDetailBean> pager) {
                view.initViewDetail(pager.data);
            }
        }, true);
    }

}
