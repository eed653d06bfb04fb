/*
 * Recovery form with the recovered amount, a named performance bond entry and its amount, a
 * balance, remarks and files; every field but the list is a string.
 */
package com.garleza.bidrecord.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * JSON keys such as recoveryMoneny must stay spelled as annotated, since Gson matches them
 * exactly.
 */
public class BidPaymentOfBondRecoveryBean implements Serializable {

    //回收货款金额
    @SerializedName("recoveryMoneny")
    public String recoveryMoneny;
    //四工程回收退款
    @SerializedName("ferformanceBondMoneyName")
    public String ferformanceBondMoneyName;
    //质保金金额
    @SerializedName("ferformanceBondMoney")
    public String ferformanceBondMoney;
    //备注
    @SerializedName("remarks")
    public String remarks;
    //文件图片bean
    @SerializedName("fileList")
    public List<Object> fileList;
    //余额
    @SerializedName("balance")
    public String balance;


}
