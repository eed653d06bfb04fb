/*
 * Holds the bond recovery form: bid and performance bond amounts, a recovery style, remarks,
 * attached files and an int flag, all mapped by Gson.
 */
package com.garleza.bidrecord.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Money amounts are kept as strings, so any parsing or arithmetic is left to whoever reads them.
 */
public class BidBondRecoveryBean implements Serializable {

    //   支付退款bean
    @SerializedName("fileList")
    public List<Object> fileList;
    //备注
    @SerializedName("remarks")
    public String remarks;
    //回收方式
    @SerializedName("recoveryStyle")
    public String recoveryStyle;
    //质保金金额
    @SerializedName("ferformanceBondMoney")
    public String ferformanceBondMoney;
    //保证金金额
    @SerializedName("bidBondMoney")
    public String bidBondMoney;
    //质保回收金
    @SerializedName("makeUp")
    public String makeUp;
    //中标 金
    @SerializedName("bidPrice")
    public String bidPrice;
    //是否必传
    @SerializedName("recyclState")
    public int recyclState;

}
