/*
 * Gson-mapped row of the cash list query. DepositPresenter.openDetail passes cashId to the detail
 * screen when a CashApply row is tapped.
 */
package com.garleza.businessspend.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 备用金申请
 */
public class CashApply {
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("applyMoney")
    public double applyMoney;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("balanceMoney")
    public double balanceMoney;

    @SerializedName("cashId")
    public String cashId;
}
