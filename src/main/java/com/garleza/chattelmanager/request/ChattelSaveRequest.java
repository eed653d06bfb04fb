/*
 * Request body for saving chattels: the company, mold, warehouse state, type, current address and
 * name, plus a minimum and a maximum number.
 */
package com.garleza.chattelmanager.request;

import com.google.gson.annotations.SerializedName;

public class ChattelSaveRequest {
    @SerializedName("companyId")
    public String companyId;
    @SerializedName("chattelMold")
    public int chattelMold;
    @SerializedName("warehoseState")
    public int warehoseState;
    /**
     * minNum and maxNum are sent as given, and this class does not check that min is at most max.
     */
    @SerializedName("minNum")
    public int minNum;
    @SerializedName("maxNum")
    public int maxNum;
    @SerializedName("chattelTypeId")
    public String chattelTypeId;
    @SerializedName("currentAddress")
    public String currentAddress;
    /**
     * The blank line after the annotation does not detach it, so chattelName is still bound to
     * this key.
     */
    @SerializedName("chattelName")

    public String chattelName;
}
