/*
 * Request body for an audit decision on one node of a counter-sign instance. counterSignId and
 * nodeInstanceId pick the node, and auditResult carries the decision as an int code.
 */
package com.garleza.compactmanager.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompactCounterSignAuditBean {

    /**
     * 类型
     */
    @SerializedName("auditResult")
    public int auditResult;

    /**
     * 审批说明
     */
    @SerializedName("auditDesc")
    public String auditDesc;

    /**
     * 实例主键ID
     */
    @SerializedName("counterSignId")
    public long counterSignId;

    /**
     * nodeId
     */
    @SerializedName("nodeInstanceId")
    public long nodeInstanceId;

    /**
     * 审批人id
     */
    @SerializedName("auditUserId")
    public String auditUserId;

    /**
     * Attachments held as untyped Objects, so Gson serializes each element by its runtime type.
     */
    @SerializedName("attachList")
    public List<Object> attachList;
}
