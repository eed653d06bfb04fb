/*
 * Gson-mapped payload of queryApplyCashAndExpensePay, handed to
 * ReimDetailView.setPettyCashReimDetail. It carries the reimbursement totals, balance state and
 * invoice rows.
 */
package com.garleza.pettycash.model.bean;

import java.util.List;

/**
 * 报销单详情
 */

public class PettyCashReimDetailBean {

    @com.google.gson.annotations.SerializedName("expensePayId")
    public String expensePayId;

    /**
     * Its elements are InvoiceItemBean rows. Null when the key is absent.
     */
    @com.google.gson.annotations.SerializedName("detailList")
    public List<InvoiceItemBean> detailList;

    @com.google.gson.annotations.SerializedName("balanceState") //平账状态
    public int balanceState;

    @com.google.gson.annotations.SerializedName("balanceStateName")
    public String balanceStateName;

    @com.google.gson.annotations.SerializedName("balanceTotal")
    public double balanceTotal; //报销总计

    @com.google.gson.annotations.SerializedName("payTotal")
    public double payTotal; //备用金总计

    @com.google.gson.annotations.SerializedName("remainderTotal")
    public double remainderTotal; //剩余金额

    @com.google.gson.annotations.SerializedName("state") //状态
    public int state;

    @com.google.gson.annotations.SerializedName("statusName")
    public String statusName;
}
