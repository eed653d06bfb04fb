/*
 * Gson model for a payment request: payee account and bank details, amount, reason, project,
 * contract and supplier, plus the same flow, sign and refusal fields the other form models carry.
 * Money totals are mostly strings here, so their text arrives exactly as the JSON sends it.
 */
package com.garleza.message.form.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;

import java.util.List;

public class PaymentBean {

    @SerializedName("catalogId")
    public String catalogId;

    @SerializedName("createTime")
    public String createTime;

    @SerializedName("flowInstance")
    public FiVoBean flowInstance;

    @SerializedName("fromHandSign")
    public String fromHandSign;

    @SerializedName("paymentAccount")
    public String paymentAccount;

    @SerializedName("paymentBank")
    public String paymentBank;

    /**
     * A primitive double: when the key is absent or null, Gson skips the assignment and the field
     * keeps 0.0, so a missing amount looks like a zero payment.
     */
    @SerializedName("paymentMoney")
    public double paymentMoney;

    @SerializedName("paymentReason")
    public String paymentReason;

    @SerializedName("paymentTitle")
    public String paymentTitle;

    @SerializedName("paymentUser")
    public String paymentUser;

    @SerializedName("refuseDesc")
    public String refuseDesc;

    @SerializedName("payDay")
    public String payDay;

    @SerializedName("toHandSign")
    public String toHandSign;

    @SerializedName("toUserName")
    public String toUserName;

    @SerializedName("contractName")
    public String contractName;

    @SerializedName("imgList")
    public List<FileBean> imgList;

    @SerializedName("paymentSubBank")
    public String paymentSubBank;

    @SerializedName("projectName")
    public String projectName;

    @SerializedName("supplierName")
    public String supplierName;

    /**
     * Also primitive, so an absent supplierType reads as 0, not null.
     */
    @SerializedName("supplierType")
    public int supplierType;

    /**
     * Kept as strings, unlike paymentMoney; no arithmetic can be done on these without parsing.
     */
    @SerializedName("balanceMoney")
    public String balanceMoney;

    @SerializedName("costMoney")
    public String costMoney;

    @SerializedName("payTotal")
    public String payTotal;


}
