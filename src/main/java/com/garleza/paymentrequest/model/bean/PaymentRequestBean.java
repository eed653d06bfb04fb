/*
 * Carries one new payment request that Gson serializes by the serialized names and
 * AddPaymentPresenter posts to the add endpoint. GatherFragment fills the project, signature,
 * title, reason, amount, proof files and payer. submitPayment then sets the menu, pay type,
 * company, org, rule id and node list. Fields that neither of them sets, such as payDay, the payee
 * account, entity files and supplier data, stay null or 0 on that path.
 */
package com.garleza.paymentrequest.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.CidBean;

import java.util.List;

/**
 * autoGraphImg is typed Object and the attachment lists are raw, so Gson writes whatever is stored
 * in them; GatherFragment stores a fileUrl map value and an upload list. nodeList holds an already
 * encoded JSON string rather than a list.
 */
public class PaymentRequestBean extends CidBean {

    /**
     * 签名图片
     */
    @SerializedName("autoGraphImg")
    public Object autoGraphImg;

    /**
     * 企业ID
     */
    @SerializedName("companyId")
    public String companyId;

    /**
     * 预计付款日期
     */
    @SerializedName("payDay")
    public String payDay;

    /**
     * 付款抬头
     */
    @SerializedName("payName")
    public String payName;

    /**
     * 付款事由
     */
    @SerializedName("payReason")
    public String payReason;

    /**
     * 付款金额
     */
    @SerializedName("payTotal")
    public String payTotal;

    /**
     * 付款类型
     */
    @SerializedName("payType")
    public int payType;
    /**
     * 付款抬头
     */
    @SerializedName("payUser")
    public String payUser;


    /**
     * 付款账户
     */
    @SerializedName("payeeAccountId")
    public String payeeAccountId;
    /**
     * 项目id
     */
    @SerializedName("projectId")
    public String projectId;

    /**
     * 项目名称
     */
    @SerializedName("projectName")
    public String projectName;

    /**
     * 规则ID
     */
    @SerializedName("ruleId")
    public String ruleId;
    /**
     * 功能ID
     */
    @SerializedName("menuId")
    public int menuId;

    /**
     * 功能名称
     */
    @SerializedName("menuName")
    public String menuName;


    /**
     * 部门ID
     */
    @SerializedName("orgId")
    public String orgId;

    /**
     * 部门名称
     */
    @SerializedName("orgName")
    public String orgName;

    /**
     * 审批节点
     */
    @SerializedName("nodeList")
    public String nodeList;


    /**
     * 实体附件
     */
    @SerializedName("entityFile")
    public List entityFile;

    /**
     * 证明附件
     */
    @SerializedName("proveFile")
    public List proveFile;

    /**
     * 供应商ID
     */
    @SerializedName("supplierId")
    public String supplierId;

    /**
     * 供应商名称
     */
    @SerializedName("supplierName")
    public String supplierName;

    /**
     * 供应商类型
     */
    @SerializedName("supplierType")
    public int supplierType;
}
