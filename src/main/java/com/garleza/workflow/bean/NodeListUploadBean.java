/*
 * Pairs an approver name and id with a node id. Gson writes these under auditUser, auditUserId and
 * nodeId. A fixed serialVersionUID keeps serialized forms compatible as long as the fields stay
 * the same.
 */
package com.garleza.workflow.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NodeListUploadBean implements Serializable {
    private static final long serialVersionUID = 8591666228706569815L;
    /**
     * The only constructor requires all three values; the setters below can replace any of them
     * later.
     */
    public NodeListUploadBean(String auditUser, String auditUserId, String nodeId) {
        this.auditUser = auditUser;
        this.auditUserId = auditUserId;
        this.nodeId = nodeId;
    }
    /** 审批人 */
    @SerializedName("auditUser")
    private String auditUser;
    /** 审批人主键id */
    @SerializedName("auditUserId")
    private String auditUserId;
    /** 流程节点唯一标识 */
    @SerializedName("nodeId")
    private String nodeId;

    public String getAuditUser() {
        return auditUser;
    }

    public void setAuditUser(String auditUser) {
        this.auditUser = auditUser;
    }

    public String getAuditUserId() {
        return auditUserId;
    }

    public void setAuditUserId(String auditUserId) {
        this.auditUserId = auditUserId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }
}
