/*
 * Gson-mapped fields for one new reimbursement line. Missing ints default to 0.
 */
package com.garleza.pettycash.model.bean;

/**
 * 新增报销单
 */

public class ClaimSubmitBean {

    /**
     * Held as a String, while ExpenseBillBean maps the same key as a double.
     */
    @com.google.gson.annotations.SerializedName("feeSubTotal")
    public String feeSubTotal;
    @com.google.gson.annotations.SerializedName("feeSubName")
    public String feeSubName;
    @com.google.gson.annotations.SerializedName("feeType")
    public String feeType;
    @com.google.gson.annotations.SerializedName("invoiceType")
    public int invoiceType;
    @com.google.gson.annotations.SerializedName("invoiceCode") //发票代码
    public String invoiceCode;
    @com.google.gson.annotations.SerializedName("billCount")
    public int billCount;
    @com.google.gson.annotations.SerializedName("feeReason")
    public String feeReason;
}
