/*
 * Gson model of an org's contents: its child org nodes and the users placed directly in it.
 */
package com.garleza.contacts.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.ContactsPersonBean;

import java.util.List;

public class ContactsOrgUsersBean {

    @SerializedName("orgList")
    public List<ContactsDepartmentBean> orgList;
    @SerializedName("userList")
    public List<ContactsPersonBean> userList;
}
