/*
 * Gson-mapped petty-cash application fields. Amounts and dates are held as strings, so no numeric
 * conversion happens here.
 */
package com.garleza.pettycash.model.bean;

/**
 * 费用报销
 */

public class PettyCashApplyBean {

    @com.google.gson.annotations.SerializedName("payTotal")
    public String payTotal;

    @com.google.gson.annotations.SerializedName("payName")
    public String payName;

    @com.google.gson.annotations.SerializedName("payDay")
    public String payDay;

    @com.google.gson.annotations.SerializedName("projectId")
    public String projectId;

    @com.google.gson.annotations.SerializedName("payReason")
    public String payReason;

    @com.google.gson.annotations.SerializedName("payeeAccountId")
    public String payeeAccountId;
}
