package com.garleza.pay;

import com.garleza.model.bean.ResponseBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 支付接口
 */
public interface PayApi {

    /**
     * 订单的微信支付参数（服务端签名），orderState 为 1 时订单已支付
     */
    @FormUrlEncoded
    @POST("pay/order/getOrderPayInfo")
    Observable<ResponseBean<PayInfo>> getOrderPayInfo(@FieldMap Map<String, Object> params);

    /**
     * 订单详情，用于微信返回后确认支付结果
     */
    @FormUrlEncoded
    @POST("pay/order/getOrderById")
    Observable<ResponseBean<PayInfo>> getOrderById(@FieldMap Map<String, Object> params);
}
