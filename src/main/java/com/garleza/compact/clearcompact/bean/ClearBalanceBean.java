/*
 * Gson model of one contract's clearing balance, mapped by the SerializedName keys. Amounts stay
 * as strings as received. Each state is held both as an int code and as a display name.
 */
package com.garleza.compact.clearcompact.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 清算结余bean
 */

public class ClearBalanceBean {

    @SerializedName("contractId")
    public String contractId;
    @SerializedName("contractName")
    public String contractName;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("sumTotal")
    public String sumTotal;
    @SerializedName("payTotal")
    public String payTotal;
    @SerializedName("noPayTotal")
    public String noPayTotal;
    @SerializedName("settlementState")
    public int settlementState;
    @SerializedName("settlementMoney")
    public String settlementMoney;
    @SerializedName("settlementStateName")
    public String settlementStateName;
    /**
     * The JSON key is spelled aprovalFlag while the field is approvalFlag; parsing depends on the
     * annotation, not the field name.
     */
    @SerializedName("aprovalFlag")
    public int approvalFlag;
    @SerializedName("balanceState")
    public int balanceState;
    @SerializedName("balanceStateName")
    public String balanceStateName;
}
