package com.garleza.store.shop.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.store.StoreApi;
import com.garleza.store.shop.bean.GoodsWorkInfo;
import com.garleza.store.shop.contract.ShopIntroContract;

/**
 * 店铺简介管理
 */
public class ShopIntroPresenter extends BasePresenter<ShopIntroContract.View2> {

    /**
     * 修改店铺简介
     */
    public void saveWorkState(GoodsWorkInfo workInfo) {
        // The work state is sent as a JSON body through updateWorkState; only success is handled, and
        // errors fall to BaseSubscriber.
        subscribe(createService(StoreApi.class).updateWorkState(ApiParams.jsonBody(GsonUtils.toJson(workInfo))), new BaseSubscriber<ResponseBean<String>, ShopIntroContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<String> response) {
                view.onWorkStateSaved();
            }
        }, true);
    }
}
