package com.garleza.compact.paymentcompact.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.CidBean;

import java.util.List;

/**
 * Receipt submission body; the flow's cid comes from CidBean.
 */
public class ReceiptSubmitBean extends CidBean {


    /**
     * stageType : 付款阶段类型
     * currentReceiptTotal : 本次回款金额
     * contractId : 合同id
     * contractName : 合同名称
     * receiptType : 回款单据类型
     * balanceState : 结算状态
     * receiptFileList : 回款审批附件
     * autographFile : 电子签名
     * remark : 备注
     */

    @SerializedName("stageType")
    public String stageType;
    @SerializedName("stageTypeName")
    public String stageTypeName;

    @SerializedName("currentReceiptTotal")
    public String currentReceiptTotal;

    @SerializedName("contractId")
    public String contractId;

    @SerializedName("contractName")
    public String contractName;

    @SerializedName("receiptType")
    public String receiptType;
    @SerializedName("receiptTypeName")
    public String receiptTypeName;

    @SerializedName("balanceState")
    public int balanceState;

    /**
     * The JSON key is autoGraphFile, not autographFile as in PaymentSubmitBean; keep the key as
     * shown.
     */
    @SerializedName("autoGraphFile")
    public String autographFile;

    @SerializedName("remark")
    public String remark;

    /**
     * Typed as Object, so Gson serialises whatever element type the caller supplies.
     */
    @SerializedName("receiptFileList")
    public List<Object> receiptFileList;
    @SerializedName("menuId")
    public int menuId;//流程id
    @SerializedName("menuName")
    public String menuName;//流程名称
    @SerializedName("nodeList")
    public Object nodeList;//节点列表
    @SerializedName("ruleId")
    public String ruleId;//规则id
}
