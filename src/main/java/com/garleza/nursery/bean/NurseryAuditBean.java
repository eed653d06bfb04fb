/*
 * Audit submission for a nursery stock record; it extends BaseAuditBean with the record id,
 * auditor, remark, workflow node instance and an integer audit result.
 */
package com.garleza.nursery.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.BaseAuditBean;

public class NurseryAuditBean extends BaseAuditBean {

    @SerializedName("nurseryStockRecordId")
    public String nurseryStockRecordId;
    @SerializedName("auditUserId")
    public String auditUserId;
    @SerializedName("auditDesc")
    public String auditDesc;
    @SerializedName("nodeInstanceId")
    public String nodeInstanceId;
    @SerializedName("auditResult")
    public int auditResult;

}
