/*
 * Describes one node step of a flow instance: its node and instance ids, who audited it and when,
 * the result code with its display name, a comment, a signature link and the next node. FiVoBean
 * holds a list of these, and Gson fills each field from the annotated key. Accessors read or write
 * the fields without checks.
 */
package com.garleza.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NodeInstanceListBean implements Serializable {

    /**
     * A fixed serial id keeps serialized FiVoBean graphs that contain these nodes readable across
     * field edits.
     */
    private static final long serialVersionUID = 4974265090928274407L;
    @SerializedName(value = "nextNodeInstanceId")
    public long nextNodeInstanceId;
    @SerializedName(value = "auditResultName")
    private String auditResultName;
    @SerializedName(value = "auditTime")
    private String auditTime;
    @SerializedName(value = "auditUserId")
    private String auditUserId;
    @SerializedName(value = "auditUserName")
    private String auditUserName;
    @SerializedName(value = "flowDefId")
    private String flowDefId;
    @SerializedName(value = "instanceId")
    private String instanceId;
    @SerializedName(value = "nextNodeId")
    private String nextNodeId;
    @SerializedName(value = "nodeId")
    private String nodeId;
    @SerializedName(value = "nodeInstanceId")
    private String nodeInstanceId;
    @SerializedName(value = "nodeName")
    private String nodeName;
    @SerializedName(value = "nodeObjectId")
    private String nodeObjectId;
    /**
     * Kept as the raw string from JSON; nothing here checks that it is a well-formed link.
     */
    @SerializedName(value = "auditSignUrl")
    private String auditSignUrl;
    /**
     * auditResult, nodeNum and nodeType are primitive ints, so a missing or null key leaves 0.
     */
    @SerializedName(value = "auditResult")
    private int auditResult;
    @SerializedName(value = "nodeNum")
    private int nodeNum;
    @SerializedName(value = "auditDesc")
    private String auditDesc;
    @SerializedName(value = "nodeType")
    private int nodeType;

    public String getAuditDesc() {
        return auditDesc;
    }

    public void setAuditDesc(String auditDesc) {
        this.auditDesc = auditDesc;
    }

    public int getAuditResult() {
        return auditResult;
    }

    public void setAuditResult(int auditResult) {
        this.auditResult = auditResult;
    }

    /**
     * auditResultName is independent of auditResult; setting one does not update the other.
     */
    public String getAuditResultName() {
        return auditResultName;
    }

    public void setAuditResultName(String auditResultName) {
        this.auditResultName = auditResultName;
    }

    /**
     * auditTime is kept as text; no parsing or time-zone handling happens here.
     */
    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditUserId() {
        return auditUserId;
    }

    public void setAuditUserId(String auditUserId) {
        this.auditUserId = auditUserId;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public String getFlowDefId() {
        return flowDefId;
    }

    public void setFlowDefId(String flowDefId) {
        this.flowDefId = flowDefId;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getNextNodeId() {
        return nextNodeId;
    }

    public void setNextNodeId(String nextNodeId) {
        this.nextNodeId = nextNodeId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeInstanceId() {
        return nodeInstanceId;
    }

    public void setNodeInstanceId(String nodeInstanceId) {
        this.nodeInstanceId = nodeInstanceId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public int getNodeNum() {
        return nodeNum;
    }

    public void setNodeNum(int nodeNum) {
        this.nodeNum = nodeNum;
    }

    public String getNodeObjectId() {
        return nodeObjectId;
    }

    public void setNodeObjectId(String nodeObjectId) {
        this.nodeObjectId = nodeObjectId;
    }

    public int getNodeType() {
        return nodeType;
    }

    public void setNodeType(int nodeType) {
        this.nodeType = nodeType;
    }

    public String getAuditSignUrl() {
        return auditSignUrl;
    }

    public void setAuditSignUrl(String auditSignUrl) {
        this.auditSignUrl = auditSignUrl;
    }
}
