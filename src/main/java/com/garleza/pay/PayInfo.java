package com.garleza.pay;

import com.google.gson.annotations.SerializedName;

/**
 * 订单的支付信息：支付状态和微信支付参数
 */
public class PayInfo {
    /**
     * 订单状态 0待支付 1已支付
     */
    public int orderState;
    public String orderStateName;
    @SerializedName("appid")
    public String appId;
    @SerializedName("partnerid")
    public String partnerId;
    @SerializedName("prepayid")
    public String prepayId;
    @SerializedName("package")
    public String packageValue;
    @SerializedName("noncestr")
    public String nonceStr;
    @SerializedName("timestamp")
    public String timeStamp;
    public String sign;
}
