/*
 * Gson model of one menu node with its ID, parent ID, name and isDefault flag; children nests the
 * same type to form a tree.
 */
package com.garleza.contacts.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactsMenuBean {
    @SerializedName("menuId")
    public String menuId;
    @SerializedName("upMenuId")
    public String upMenuId;
    @SerializedName("menuName")
    public String menuName;
    @SerializedName("isDefault")
    public int isDefault;
    @SerializedName("children")
    public List<ContactsMenuBean> children;
}
