/*
 * Gson model of one recipient, holding the user's id and name plus an org id, org name and company
 * id. Every field has both a getter and a setter, so a Sendee can be read from JSON or built on
 * the client.
 */
package com.garleza.sharedoc.letters.bean;

import com.google.gson.annotations.SerializedName;

public class Sendee {
    /**
     * Unlike the read-only letter models, every field here is mutable, so a recipient can be
     * assembled field by field as well as parsed.
     */
    @SerializedName("sendeeUserId")
    private String sendeeUserId;
    @SerializedName("sendeeUser")
    private String sendeeUser;
    @SerializedName("orgId")
    private String orgId;
    @SerializedName("orgName")
    private String orgName;
    @SerializedName("companyId")
    private String companyId;

    public String getSendeeUserId() {
        return sendeeUserId;
    }

    public void setSendeeUserId(String sendeeUserId) {
        this.sendeeUserId = sendeeUserId;
    }

    public String getSendeeUser() {
        return sendeeUser;
    }

    public void setSendeeUser(String sendeeUser) {
        this.sendeeUser = sendeeUser;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
