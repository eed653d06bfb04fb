/*
 * Gson-mapped audit payload that adds the record and node instance ids, the auditing user, a
 * result code and an operation type to the fields inherited from BaseAuditBean.
 */
package com.garleza.datum.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.BaseAuditBean;

public class DatumAuditBean extends BaseAuditBean {
    @SerializedName(value = "auditDesc")
    public String auditDesc;
    @SerializedName(value = "auditResult")
    public int auditResult;
    @SerializedName(value = "auditUserId")
    public String auditUserId;
    @SerializedName(value = "nodeInstanceId")
    public String nodeInstanceId;
    @SerializedName(value = "operType")
    public int operType;
    @SerializedName(value = "recordId")
    public String recordId;
}
