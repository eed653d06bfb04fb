package com.garleza.compact.paymentcompact.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;

import java.util.List;

/**
 * Receipt detail; its amount keys follow the payment naming of currentPayTotal and payTotal.
 */
public class ReceiptDetailBean {

    /**
     * autoGraphImage : 流水章图片地址
     * balanceStateName : 结算状态
     * contractName : 合同名称
     * createTime : 创建时间
     * createUser : 创建人
     * createUserId : 创建人id
     * currentPayTotal : 本次付款额
     * payTotal : 已付款
     * receiptTypeName : 回款单据类型名称
     * remark : 备注
     * stageType : 付款阶段
     * stageTypeName : 付款阶段名称
     * state : 流程状态
     * sumTotal : 总价
     * flowInstance : 流程实例
     * attachList : 附件列表
     */

    @SerializedName("autoGraphImage")
    public String autoGraphImage;

    @SerializedName("balanceStateName")
    public String balanceStateName;

    @SerializedName("contractName")
    public String contractName;

    @SerializedName("createTime")
    public String createTime;

    @SerializedName("createUser")
    public String createUser;

    @SerializedName("createUserId")
    public String createUserId;

    @SerializedName("currentPayTotal")
    public String currentPayTotal;

    @SerializedName("payTotal")
    public String payTotal;

    @SerializedName("receiptTypeName")
    public String receiptTypeName;

    @SerializedName("remark")
    public String remark;

    @SerializedName("stageType")
    public String stageType;

    @SerializedName("stageTypeName")
    public String stageTypeName;

    @SerializedName("state")
    public int state;

    @SerializedName("sumTotal")
    public String sumTotal;

    /**
     * Workflow instance used to show the approval progress for this receipt.
     */
    @SerializedName("flowInstance")
    public FiVoBean flowInstance;

    @SerializedName("attachList")
    public List<FileBean> attachList;
}
