/*
 * Carries one approval decision for Gson, using the JSON names given on each field, and adds those
 * fields to the empty BaseAuditBean.
 */
package com.garleza.workflow.bean;

import com.google.gson.annotations.SerializedName;

/**
 * auditResult is a primitive int, so an unset result is sent as 0 rather than left out.
 */
public class AuditSubmitBean extends BaseAuditBean {
    /** 流程实例id */
    @SerializedName("dataPkId")
    public String dataPkId;
    /** 节点实例id */
    @SerializedName("nodeInstanceId")
    public String nodeInstanceId;
    /** 审批描述 */
    @SerializedName("auditDesc")
    public String auditDesc;
    /** 审批人id */
    @SerializedName("auditUserId")
    public String auditUserId;
    /** 审批结果 */
    @SerializedName("auditResult")
    public int auditResult;
    @SerializedName("autographImg")
    public String autographImg;
}
