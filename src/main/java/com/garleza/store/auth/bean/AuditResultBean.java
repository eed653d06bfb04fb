/*
 * Gson model holding the audit result description text sent by the server.
 */
package com.garleza.store.auth.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 审核结果描述
 */

public class AuditResultBean {
    @SerializedName("auditDesc")
    public String auditDesc;//审批结果描述
}
