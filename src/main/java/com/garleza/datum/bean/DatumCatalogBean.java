/*
 * Gson-mapped catalog entry in which catalogType, useState and isLeaf are integer codes and
 * createTime is kept as the raw JSON string rather than a parsed date.
 */
package com.garleza.datum.bean;

import com.google.gson.annotations.SerializedName;

public class DatumCatalogBean {
    @SerializedName(value = "catalogId")
    public String catalogId;
    @SerializedName(value = "catalogName")
    public String catalogName;
    @SerializedName(value = "catalogType")
    public int catalogType;
    @SerializedName(value = "createTime")
    public String createTime;
    @SerializedName(value = "createUser")
    public String createUser;
    @SerializedName(value = "fileNo")
    public String fileNo;
    @SerializedName(value = "useState")
    public int useState;
    @SerializedName(value = "isLeaf")
    public int isLeaf;
}
