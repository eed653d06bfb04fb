/*
 * Gson-mapped detail of one expense line, with its amount, bill count, invoice data and bill
 * images.
 */
package com.garleza.pettycash.model.bean;

import com.garleza.model.bean.FileBean;

import java.util.List;

/**
 * 我的备用金 / 报销详情
 */

public class ExpenseBillBean {

    /**
     * Payload type of queryExpensePayDetailByUrl.
     */
    @com.google.gson.annotations.SerializedName("expenseItemName")
    public String expenseItemName; //费用类型

    @com.google.gson.annotations.SerializedName("feeReason")
    public String feeReason; //费用明细

    /**
     * A JSON number maps directly. An absent key leaves 0.0.
     */
    @com.google.gson.annotations.SerializedName("feeSubTotal")
    public double feeSubTotal; //费用金额

    @com.google.gson.annotations.SerializedName("billCount")
    public int billCount; //票据张数

    @com.google.gson.annotations.SerializedName("invoiceType")
    public int invoiceType; //票据类型

    @com.google.gson.annotations.SerializedName("invoiceCode")
    public String invoiceCode; //发票号码

    /**
     * Null when the key is absent, so callers must check before iterating.
     */
    @com.google.gson.annotations.SerializedName("billImg")
    public List<FileBean> billImg;
}
