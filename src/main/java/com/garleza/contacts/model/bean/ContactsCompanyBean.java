/*
 * Gson model of an organization entry: company ID, parent org ID, org name, last updater and the
 * main user's ID and name. upOrgId is a long, so it reads 0 when the key is absent.
 */
package com.garleza.contacts.model.bean;

import com.google.gson.annotations.SerializedName;

public class ContactsCompanyBean {

    @SerializedName("companyId")
    public String companyId;
    @SerializedName("upOrgId")
    public long upOrgId;
    @SerializedName("orgName")
    public String orgName;
    @SerializedName("updateUser")
    public String updateUser;
    @SerializedName("mainUserId")
    public String mainUserId;
    @SerializedName("mainUserName")
    public String mainUserName;


}
