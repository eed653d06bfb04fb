package com.garleza.paymentrequest.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Description:列表
 */
public class PaymentListItem {
    /**
     * 申请id
     */
    @SerializedName("applyPayId")
    public String applyPayId;
    /**
     * 申请日期
     */
    @SerializedName("createTime")
    public String createTime;
    /**
     * 申请标题
     */
    @SerializedName("payName")
    public String payName;
    /**
     * 申请金额
     */
    @SerializedName("payTotal")
    public String payTotal;
    /**
     * 申请状态
     */
    @SerializedName("state")
    public int state;
    /**
     * 申请状态名称
     */
    @SerializedName("stateName")
    public String stateName;
}
