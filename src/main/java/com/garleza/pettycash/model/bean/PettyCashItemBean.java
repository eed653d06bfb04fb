/*
 * Gson-mapped row of the paged list returned by queryExpensePayByUrl. Alternate keys let one row
 * type read list endpoints that use different field names.
 */
package com.garleza.pettycash.model.bean;

/**
 * 备用金报销列表
 */

public class PettyCashItemBean {

    /**
     * PcSearchListDialog passes this value as the "ID" extra when opening the detail screen.
     */
    @com.google.gson.annotations.SerializedName(value = "applyCashId", alternate = "cashApplyId")
    public String applyCashId;

    @com.google.gson.annotations.SerializedName("balanceTotal")
    public double balanceTotal; //实际报销合计

    @com.google.gson.annotations.SerializedName("createTime")
    public String createTime;

    @com.google.gson.annotations.SerializedName(value = "payName", alternate = "cashTitle")
    public String payName; //报销标题

    @com.google.gson.annotations.SerializedName(value = "payTotal", alternate = "applyMoney")
    public double payTotal; //报销金额

    @com.google.gson.annotations.SerializedName("state")
    public int state;

    @com.google.gson.annotations.SerializedName("statusName")
    public String statusName;
}
