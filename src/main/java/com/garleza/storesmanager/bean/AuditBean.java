/*
 * Carries one audit decision on a workflow document and is a BaseAuditBean, so it can go wherever
 * that type is expected; the Gson annotations fix each JSON key.
 */
package com.garleza.storesmanager.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.BaseAuditBean;

public class AuditBean extends BaseAuditBean {

    @SerializedName(value = "auditDesc")
    public String auditDesc;
    @SerializedName(value = "auditResult")
    public int auditResult;
    @SerializedName(value = "auditUserId")
    public String auditUserId;
    @SerializedName(value = "docId")
    public String docId;
    @SerializedName(value = "nodeInstanceId")
    public String nodeInstanceId;

    /**
     * Sets all five fields in one call; nothing is checked, so null strings are stored as given.
     */
    public AuditBean(String auditDesc, int auditResult, String auditUserId, String docId, String nodeInstanceId) {
        this.auditDesc = auditDesc;
        this.auditResult = auditResult;
        this.auditUserId = auditUserId;
        this.docId = docId;
        this.nodeInstanceId = nodeInstanceId;
    }
}
