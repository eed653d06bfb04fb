/*
 * Gson-mapped payload of queryExpensePayById, describing one petty-cash request with its totals,
 * approval flow, signatures and invoice lines. Absent numbers remain 0.
 */
package com.garleza.pettycash.model.bean;

import com.garleza.model.bean.FiVoBean;
import com.garleza.workflow.bean.AutographImgBean;

import java.util.List;

/**
 * 我的备用金申请单
 */
public class ExpensePayDetailBean {

    @com.google.gson.annotations.SerializedName("createTime")
    public String createTime; //申请时间

    @com.google.gson.annotations.SerializedName("createUserId")
    public String createUserId;

    @com.google.gson.annotations.SerializedName("createUser")
    public String createUser;

    @com.google.gson.annotations.SerializedName("payName")
    public String payName; //申请标题

    @com.google.gson.annotations.SerializedName("payTotal")
    public double payTotal; //提现金额

    @com.google.gson.annotations.SerializedName("state")   //状态
    public int state;

    @com.google.gson.annotations.SerializedName("balanceTotal")
    public double balanceTotal; //所有申请的总额

    /**
     * A list of signature objects here, unlike the single string in CashDetailBean.
     */
    @com.google.gson.annotations.SerializedName("autographImg")  //签名图片
    public List<AutographImgBean> autographImg;

    @com.google.gson.annotations.SerializedName("flowInstance")  //审批信息
    public FiVoBean flowInstance;

    /**
     * Its elements use InvoiceItemBean, the same row type as PettyCashReimDetailBean.detailList.
     */
    @com.google.gson.annotations.SerializedName("detailList")
    public List<InvoiceItemBean> detailList;

    @com.google.gson.annotations.SerializedName("remainderTotal")
    public double remainderTotal;
}
