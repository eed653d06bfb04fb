package com.garleza.pay;

import com.garleza.base.mvp.NetErrorView;

/**
 * 支付：支付结果回调给发起支付的界面
 */
public interface PayContract {

    interface View2 extends NetErrorView {

        /**
         * 服务端确认订单已支付后回调
         *
         * @param payType 支付方式（PayDialog.PAY_WECHAT）
         * @param orderId 已支付的订单id
         */
        void paymentSuccess(int payType, String orderId);
    }
}
