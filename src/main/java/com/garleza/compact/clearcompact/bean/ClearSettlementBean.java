/*
 * Gson model of one clearing record for a contract, with its amount, difference and state as both
 * a code and a name.
 */
package com.garleza.compact.clearcompact.bean;

import com.google.gson.annotations.SerializedName;

public class ClearSettlementBean {

    @SerializedName("settlementId")
    public String settlementId;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("settlementMoney")
    public String settlementMoney;
    @SerializedName("difference")
    public String difference;
    @SerializedName("settlementState")
    public int settlementState;
    @SerializedName("settlementStateName")
    public String settlementStateName;
}
