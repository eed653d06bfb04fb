/*
 * Carries one audit decision for a workflow node; the constructor fills all five values in the
 * order description, result, user, data key, node instance.
 */
package com.garleza.chattelmanager.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.BaseAuditBean;

public class ChattelAuditBean extends BaseAuditBean {
    public ChattelAuditBean(String auditDesc, int auditResult, String auditUserId, String
            dataPkId,
                            String nodeInstanceId) {
        // Each this.x resolves to the field declared in this class, not to any same-named member
        // of BaseAuditBean.
        this.auditDesc = auditDesc;
        this.auditResult = auditResult;
        this.auditUserId = auditUserId;
        this.dataPkId = dataPkId;
        this.nodeInstanceId = nodeInstanceId;
    }



    @SerializedName("dataPkId")
    public String dataPkId;

    @SerializedName("nodeInstanceId")
    public String nodeInstanceId;

    @SerializedName("auditDesc")
    public String auditDesc;

    @SerializedName("auditResult")
    public int auditResult;

    @SerializedName("auditUserId")
    public String auditUserId;
}
