/*
 * Requests that a shop be opened with its name, type and optional introduction, and tells the view
 * on success; only the success path is handled here.
 */
package com.garleza.store.shop.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.store.StoreApi;
import com.garleza.store.shop.contract.ShopAddContract;

import java.util.Map;

/**
 * 开设商城管理
 */
public class ShopAddPresenter extends BasePresenter<ShopAddContract.View2> {

    /**
     * 申请开设商铺
     *
     * @param name   商铺名
     * @param type   商铺类型
     * @param desc 商铺简介
     */
    public void addShop(String name, int type, String desc) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("shopName", name);
        // The introduction is sent only when non-empty, so null or "" leaves out shopDesc, while
        // name and type are always sent.
        if (!TextUtils.isEmpty(desc)) {
            params.put("shopDesc", desc);
        }
        params.put("shopType", type);
        subscribe(createService(StoreApi.class).postFormToUrl(params, "mall/shop/addShop"), new BaseSubscriber<ResponseBean, ShopAddContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean response) {
                view.addShopSuccess();
            }
        }, true);
    }
}
