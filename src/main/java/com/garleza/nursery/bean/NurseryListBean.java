/*
 * Serializable user row for an indexed list. Gson fills the account, contact, organisation, post
 * and state fields, and getTarget supplies the user name to BaseIndexBean.
 */
package com.garleza.nursery.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.indexlib.IndexBar.bean.BaseIndexBean;

import java.io.Serializable;

public class NurseryListBean extends BaseIndexBean implements Serializable {
    /**
     * The fixed id keeps earlier serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = -3212331460120984665L;
    public boolean isChecked;
    public boolean isMember;

    @SerializedName("userName")
    public String userName;
    @SerializedName("userAccount")
    public String userAccount;
    @SerializedName("headIcon")
    public String headIcon;
    @SerializedName("userId")
    public String userId;
    @SerializedName("orgName")
    public String orgName;
    @SerializedName("postName")
    public String postName;
    @SerializedName("easemobIm")
    public String easemobIm;
    @SerializedName("email")
    public String email;
    @SerializedName("friendDesc")
    public String friendDesc;
    @SerializedName("state")
    public int state;
    @SerializedName("stateName")
    public String stateName;
    @SerializedName("isCheckup")
    public int isCheckup;

    /**
     * Returns userName as it came from JSON, which is null when the response omits that key.
     */
    @Override
    public String getTarget() {
        return userName;
    }
}
