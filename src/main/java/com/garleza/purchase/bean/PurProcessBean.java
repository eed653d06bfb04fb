/*
 * Holds one processing record of a purchase as Gson reads it: the purchase and process ids as
 * text, an int process type, and who created the record and when, with createTime kept as text.
 */
package com.garleza.purchase.bean;

import com.google.gson.annotations.SerializedName;

public class PurProcessBean {


    /**
     * createTime : 1551505424000
     * processId : 1
     * processType : 1
     * purchaseId : 8675987
     */

    @SerializedName("createTime")
    public String createTime;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("processId")
    public String processId;
    @SerializedName("processType")
    public int processType;
    @SerializedName("purchaseId")
    public String purchaseId;
}
