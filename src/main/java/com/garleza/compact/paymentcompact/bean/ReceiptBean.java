package com.garleza.compact.paymentcompact.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the receipt list.
 */
public class ReceiptBean {

    /**
     * createTime : 创建时间
     * createUser : 创建人
     * currentReceiptTotal : 本次回款金额
     * receiptId : 计价清单id
     * receiptTypeName : 回款单据类型名称
     * stageType : 付款阶段
     * stageTypeName : 付款阶段名称
     * state : 流程状态
     * stateName : 流程状态名称
     */

    @SerializedName("createTime")
    public String createTime;

    @SerializedName("createUser")
    public String createUser;

    @SerializedName("currentReceiptTotal")
    public String currentReceiptTotal;

    @SerializedName("receiptId")
    public String receiptId;

    @SerializedName("receiptTypeName")
    public String receiptTypeName;

    /**
     * Kept as a String code; stageTypeName holds its display text.
     */
    @SerializedName("stageType")
    public String stageType;

    @SerializedName("stageTypeName")
    public String stageTypeName;

    @SerializedName("state")
    public int state;

    @SerializedName("stateName")
    public String stateName;

}
