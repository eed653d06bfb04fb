/*
 * View callback for opening a shop: network errors come through NetErrorView and success through
 * addShopSuccess.
 */
package com.garleza.store.shop.contract;

import com.garleza.base.mvp.NetErrorView;

/**
 * 开设商城管理
 */
public interface ShopAddContract {
    interface View2 extends NetErrorView {

        /**
         * 添加商铺成功
         */
        void addShopSuccess();

    }
}
