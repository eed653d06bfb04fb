package com.garleza.store.shop.contract;

import com.garleza.base.mvp.NetErrorView;

/**
 * 店铺简介管理
 */
public interface ShopIntroContract {
    /**
     * Screen that sets a goods item's work state; network errors go through NetErrorView.
     */
    interface View2 extends NetErrorView {

        /**
         * 修改店铺介绍成功
         */
        void onWorkStateSaved();

    }
}
