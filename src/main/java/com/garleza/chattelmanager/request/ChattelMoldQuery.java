/*
 * Query sent with a mold and a company id. chattelMold is a boxed Integer, so it can stay null,
 * and Gson leaves null fields out by default.
 */
package com.garleza.chattelmanager.request;

import com.google.gson.annotations.SerializedName;

public   class ChattelMoldQuery {
    @SerializedName("chattelMold")
    public Integer chattelMold;
    @SerializedName("companyId")
    public String companyId;


}
