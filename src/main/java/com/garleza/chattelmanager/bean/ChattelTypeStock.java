/*
 * Holds the stock and in-use counts for one chattel type within a mold, read from JSON by Gson.
 */
package com.garleza.chattelmanager.bean;

import com.google.gson.annotations.SerializedName;

public class ChattelTypeStock {
    @SerializedName("chattelMold")
    public int chattelMold;
    @SerializedName("chattelTypeId")
    public String chattelTypeId;
    @SerializedName("chattelTypeName")
    public String chattelTypeName;
    /**
     * Both counts are ints, so a missing key reads as 0.
     */
    @SerializedName("stokeNum")
    public int stokeNum;
    @SerializedName("useNum")
    public int useNum;
}
