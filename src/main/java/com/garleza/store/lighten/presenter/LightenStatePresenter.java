/*
 * Posts goodsId and skipType, plus proProductPriceId and orderId sent as 0, as a form to the
 * mall/order/updateLightState path. It calls lightenSuccess on the view only when the subscriber
 * reports success.
 */
package com.garleza.store.lighten.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.store.StoreApi;
import com.garleza.store.lighten.contract.TipContract;

import java.util.Map;

public class LightenStatePresenter extends BasePresenter<TipContract.View2> {


    public void updateLightState(int skipType, String goodsId, String proProductPriceId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("goodsId", goodsId);
        params.put("skipType", skipType);
        params.put("proProductPriceId", 0);
        params.put("orderId", 0);
        subscribe(createService(StoreApi.class).postFormToUrl(params,"mall/order/updateLightState"), new BaseSubscriber<ResponseBean, TipContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean bean) {
                view.lightenSuccess();
            }
        }, true);
    }

}
