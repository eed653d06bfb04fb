/*
 * Gson-mapped row type used by the detailList of both ExpensePayDetailBean and
 * PettyCashReimDetailBean. Each row carries an id, an expense name, an amount and an invoice type.
 */
package com.garleza.pettycash.model.bean;

public class InvoiceItemBean {

    @com.google.gson.annotations.SerializedName("createTime")
    public String createTime;

    @com.google.gson.annotations.SerializedName("expenseItemName")
    public String expenseItemName;

    @com.google.gson.annotations.SerializedName("expensePayDetailId")
    public String expensePayDetailId;

    @com.google.gson.annotations.SerializedName("detailCacheId")
    public String detailCacheId;

    @com.google.gson.annotations.SerializedName("invoiceName")
    public String invoiceName;

    @com.google.gson.annotations.SerializedName("feeSubTotal")
    public double feeSubTotal; //报销金额

    @com.google.gson.annotations.SerializedName("invoiceType")
    public int invoiceType;
}
