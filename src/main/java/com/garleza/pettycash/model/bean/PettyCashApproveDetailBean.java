/*
 * Gson-mapped payload of queryApplyCashByUrl. Several fields accept either of two JSON keys, so
 * one type can read responses that use different key names. Absent numbers default to 0.
 */
package com.garleza.pettycash.model.bean;

import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;
import com.garleza.payee.PayeeListBean;

import java.util.List;

/**
 * 我的备用金-申请详情
 */
public class PettyCashApproveDetailBean {

    @com.google.gson.annotations.SerializedName("cashImg")
    public List<FileBean> cashImg;

    @com.google.gson.annotations.SerializedName("createTime")
    public String createTime; //申请时间

    /**
     * Gson reads either "payDay" or "applyDate". If both appear, the one processed last wins.
     * Serializing always writes "payDay".
     */
    @com.google.gson.annotations.SerializedName(value = "payDay", alternate = "applyDate")
    public String payDay; //预计使用时间

    @com.google.gson.annotations.SerializedName(value = "payTotal", alternate = "applyMoney")
    public double payTotal; //提现金额

    @com.google.gson.annotations.SerializedName(value = "payName", alternate = "cashTitle")
    public String payName; //申请标题

    @com.google.gson.annotations.SerializedName(value = "payReason", alternate = "applyReason")
    public String payReason; //申请事由

    @com.google.gson.annotations.SerializedName("state")
    public int state;

    @com.google.gson.annotations.SerializedName("createUserId")
    public String createUserId;

    @com.google.gson.annotations.SerializedName("createUser")
    public String createUser;

    /**
     * A nested object mapped to the shared PayeeListBean type.
     */
    @com.google.gson.annotations.SerializedName("receiveAccount")
    public PayeeListBean receiveAccount; //收款账户信息

    /**
     * The key uses a capital G. It must match the server exactly, unlike the "autographImg" key in
     * other beans.
     */
    @com.google.gson.annotations.SerializedName("autoGraphImg")  //签名图片
    public String autoGraphImg;

    @com.google.gson.annotations.SerializedName("flowInstance")  //审批信息
    public FiVoBean flowInstance;

    @com.google.gson.annotations.SerializedName("projectName")
    public String projectName;


}
