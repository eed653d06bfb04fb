/*
 * View callback for renaming a shop; errors come through NetErrorView and success through
 * upShopSuccess.
 */
package com.garleza.store.shop.contract;

import com.garleza.base.mvp.NetErrorView;

/**
 * 变更店铺名称
 */
public interface ShopUpdateContract {
    interface View2 extends NetErrorView  {

        /**
         * 变更店铺名成功
         */
        void upShopSuccess();

    }
}
