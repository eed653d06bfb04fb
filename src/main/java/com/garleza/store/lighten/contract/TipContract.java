/*
 * View side of the free lighten flow: network error handling plus a callback once the lighten
 * succeeds.
 */
package com.garleza.store.lighten.contract;

import com.garleza.base.mvp.NetErrorView;

/**
 * 描述：点亮提示
 */
public interface TipContract {

    interface View2 extends NetErrorView {

        /**
         * 点亮成功
         */
        void lightenSuccess();
    }
}
