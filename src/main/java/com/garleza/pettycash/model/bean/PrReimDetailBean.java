/*
 * Gson-mapped payload of queryProjectApplyCashAndExpensePay, handed to
 * ReimDetailView.setPrReimDetail. It holds the batch totals, balance state and audit rows.
 */
package com.garleza.pettycash.model.bean;

import java.util.List;

/**
 * 项目费用报销 / 详情
 */
public class PrReimDetailBean {

    @com.google.gson.annotations.SerializedName("cashAuditId")
    public String cashAuditId;

    @com.google.gson.annotations.SerializedName("detailList")
    public List<ReimDetailItemBean> detailList;

    @com.google.gson.annotations.SerializedName("balanceState") //平账状态
    public int balanceState;

    @com.google.gson.annotations.SerializedName("balanceStateName")
    public String balanceStateName;

    @com.google.gson.annotations.SerializedName("balanceTotal")
    public double balanceTotal; // 所有已经报销的总额

    @com.google.gson.annotations.SerializedName("payTotal") //当前批次已经申请的总额
    public double payTotal;

    @com.google.gson.annotations.SerializedName("remainderTotal")
    public double remainderTotal; //剩余金额

    @com.google.gson.annotations.SerializedName("state") //状态
    public int state;

    @com.google.gson.annotations.SerializedName("statusName")
    public String statusName;


    /**
     * Static so Gson can build it without an outer instance. CashDetailBean.detailList reuses it
     * as its element type.
     */
    public static class ReimDetailItemBean {
        @com.google.gson.annotations.SerializedName("auditMoney")
        public double auditMoney;

        @com.google.gson.annotations.SerializedName("auditType")
        public int auditType;

        @com.google.gson.annotations.SerializedName("createTime")
        public String createTime;

        @com.google.gson.annotations.SerializedName("createUser")
        public String createUser;

        @com.google.gson.annotations.SerializedName("payMainId")
        public String payMainId;
    }

}
