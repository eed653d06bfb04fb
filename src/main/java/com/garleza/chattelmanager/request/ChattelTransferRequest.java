/*
 * Request body for moving or applying on a chattel: its id, reason, application type, destination
 * type, id and address, warehouse state and device count.
 */
package com.garleza.chattelmanager.request;

import com.google.gson.annotations.SerializedName;

public   class ChattelTransferRequest {
    @SerializedName("chattelActualityId")
    public String chattelActualityId;
    @SerializedName("reason")
    public String reason;
    /**
     * The int fields are always written, even when left at 0.
     */
    @SerializedName("applyType")
    public int applyType;
    @SerializedName("toAddressType")
    public int toAddressType;
    @SerializedName("toAddressId")
    public String toAddressId;
    @SerializedName("toAddress")
    public String toAddress;
    @SerializedName("warehoseState")
    public int warehoseState;
    @SerializedName("deviceNum")
    public int deviceNum;
    /**
     * Declared as Object, so Gson serializes whatever runtime value is assigned here.
     */
    @SerializedName("nodeList")
    public Object nodeList;
}
