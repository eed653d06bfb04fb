/*
 * Posts a new shop name to the rename endpoint and calls upShopSuccess on the view when the
 * request succeeds; only the success path is handled here.
 */
package com.garleza.store.shop.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.store.StoreApi;
import com.garleza.store.shop.contract.ShopUpdateContract;

import java.util.Map;

/**
 *  变更店铺名称
 */
public class ShopUpdatePresenter extends BasePresenter<ShopUpdateContract.View2> {

    /** 申请变更名字
     *
     * @param name 商铺名字
     */
    public void upShop(String name) {
        Map<String, Object> params = ApiParams.baseParams();
        // The name is put as given, including null or empty, so any checks belong to the caller.
        params.put("shopName", name);
        subscribe(createService(StoreApi.class).postFormToUrl(params, "mall/shop/upShop"), new BaseSubscriber<ResponseBean, ShopUpdateContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean response) {
                view.upShopSuccess();
            }
        }, true);
    }
}
