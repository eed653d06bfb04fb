/*
 * Gson-mapped link payload whose @SerializedName keys equal the field names, so renaming a Java
 * field leaves the JSON key unchanged.
 */
package com.garleza.publicnetlink.bean;

import com.google.gson.annotations.SerializedName;

public class NetLinkSaveBean {
    @SerializedName("networkId")
    public String networkId;
    @SerializedName("networkTitle")
    public String networkTitle;
    @SerializedName("networkType")
    public int networkType;
    @SerializedName("networkUrl")
    public String networkUrl;
}
