/*
 * Holds one audit decision as Gson-mapped fields: the cycle record and node instance it applies
 * to, who audited, the description, and the integer result and warehouse state.
 */
package com.garleza.material.bean;

import com.google.gson.annotations.SerializedName;

public class AuditBean {

    @SerializedName("cycleRecordId")
    public String cycleRecordId;
    @SerializedName("nodeInstanceId")
    public String nodeInstanceId;
    @SerializedName("auditUserId")
    public String auditUserId;
    @SerializedName("auditDesc")
    public String auditDesc;
    @SerializedName("auditResult")
    public int auditResult;
    @SerializedName("warehoseState")
    public int warehoseState;

}
