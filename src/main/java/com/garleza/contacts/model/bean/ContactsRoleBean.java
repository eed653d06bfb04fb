/*
 * Gson model of a company role: its display name and ID.
 */
package com.garleza.contacts.model.bean;

import com.google.gson.annotations.SerializedName;

public class ContactsRoleBean {
    @SerializedName("roleName")
    public String roleName;
    @SerializedName("roleId")
    public String roleId;
}
