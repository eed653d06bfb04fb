/*
 * One contact row from getUserListByUrl. It extends the index-bar base bean so a list can be
 * grouped alphabetically by the text getTarget returns. It is Serializable so rows can be passed
 * whole.
 */
package com.garleza.contacts.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.indexlib.IndexBar.bean.BaseIndexBean;

import java.io.Serializable;

public class ContactsListBean extends BaseIndexBean implements Serializable {
    /**
     * A fixed ID keeps the serialized form readable after fields are added, instead of depending
     * on the computed default.
     */
    private static final long serialVersionUID = -3212331460120984665L;

    @SerializedName("userId")
    public String userId;
    @SerializedName("easemobIm")
    public String easemobIm;
    @SerializedName("userName")
    public String userName;
    @SerializedName("userAccount")
    public String userAccount;
    @SerializedName("workTel")
    public String workTel;
    @SerializedName("postName")
    public String postName;
    @SerializedName("friendDesc")
    public String friendDesc;
    @SerializedName("email")
    public String email;
    @SerializedName("headIcon")
    public String headIcon;
    @SerializedName("stateName")
    public String stateName;
    @SerializedName("relaType")
    public int relaType;
    @SerializedName("state")
    public int state;
    @SerializedName("isCheckup")
    public int isCheckup;
    @SerializedName("orgName")
    public String orgName;
    @SerializedName("friendType")
    public int friendType;


    public boolean isChecked;
    public boolean isMember;

    /**
     * The index bar sorts and groups rows by userName.
     */
    @Override
    public String getTarget() {
        return userName;
    }
}
