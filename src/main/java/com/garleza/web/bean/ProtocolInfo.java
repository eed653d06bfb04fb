/*
 * Holds the protocol page URL that the protocol-detail endpoint returns.
 */
package com.garleza.web.bean;

import com.google.gson.annotations.SerializedName;

public class ProtocolInfo {

    @SerializedName(value = "protocolUrl")
    public String protocolUrl;

}
