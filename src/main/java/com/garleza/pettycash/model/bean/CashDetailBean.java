/*
 * Gson-mapped payload returned by queryProjectExpensePayById, describing one project cash request
 * with amounts, approval flow and its detail rows. Missing numeric keys stay 0.
 */
package com.garleza.pettycash.model.bean;

import com.garleza.model.bean.FiVoBean;

import java.util.List;

/**
 * 我的备用金申请单
 */
public class CashDetailBean {

    @com.google.gson.annotations.SerializedName("createTime")
    public String createTime; //申请时间

    @com.google.gson.annotations.SerializedName("createUserId")
    public String createUserId;

    @com.google.gson.annotations.SerializedName("createUser")
    public String createUser;

    @com.google.gson.annotations.SerializedName("cashTitle")
    public String cashTitle;

    @com.google.gson.annotations.SerializedName("payTotal")
    public double payTotal; //提现金额

    @com.google.gson.annotations.SerializedName("state")   //状态
    public int state;

    @com.google.gson.annotations.SerializedName("balanceTotal")
    public double balanceTotal; // 已经报销的金额

    /**
     * A single string here, whereas ExpensePayDetailBean maps the same key to a list.
     */
    @com.google.gson.annotations.SerializedName("autographImg")  //签名图片
    public String autographImg;

    @com.google.gson.annotations.SerializedName("flowInstance")  //审批信息
    public FiVoBean flowInstance;

    /**
     * Reuses the nested item type from PrReimDetailBean, so a change there changes both payloads.
     */
    @com.google.gson.annotations.SerializedName("detailList")
    public List<PrReimDetailBean.ReimDetailItemBean> detailList;

    @com.google.gson.annotations.SerializedName("remainderTotal")
    public double remainderTotal; //剩余金额
}
