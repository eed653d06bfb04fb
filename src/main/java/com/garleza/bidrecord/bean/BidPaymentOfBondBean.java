/*
 * Form for paying a bond: payment style, performance bond amount as text, remarks and an untyped
 * file list, each field bound to its Gson key.
 */
package com.garleza.bidrecord.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BidPaymentOfBondBean implements Serializable{

//    支付方式
    @SerializedName("paymentStyle")
    public String paymentStyle;
    //质保金金额
    @SerializedName("ferformanceBondMoney")
    public String ferformanceBondMoney;
    //备注
    @SerializedName("remarks")
    public String remarks;
    //支付退款bean
    @SerializedName("fileList")
    public List<Object> fileList;


}
