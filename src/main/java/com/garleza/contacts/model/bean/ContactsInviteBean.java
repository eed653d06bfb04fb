/*
 * Gson model of an invitation read by getUserApplyById: the invitee's name, target org, inviter,
 * company and role. state is an int whose values are not interpreted here.
 */
package com.garleza.contacts.model.bean;

import com.google.gson.annotations.SerializedName;

public class ContactsInviteBean {
    @SerializedName("state")
    public int state;
    @SerializedName("userName")
    public String userName;
    @SerializedName("orgId")
    public long orgId;
    @SerializedName("orgName")
    public String orgName;
    @SerializedName("inviterName")
    public String inviterName;
    @SerializedName("companyName")
    public String companyName;
    @SerializedName("roleName")
    public String roleName;
    @SerializedName("roleId")
    public String roleId;
}
