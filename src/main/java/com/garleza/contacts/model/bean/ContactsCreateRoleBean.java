/*
 * Serializable role payload: a role name plus the IDs of the menus granted to it.
 */
package com.garleza.contacts.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContactsCreateRoleBean implements Serializable {
    @SerializedName("roleName")
    public String roleName;
    @SerializedName("menuIds")
    public List<String> menuIds;
}
