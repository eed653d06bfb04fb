/*
 * Gson body for the cloud file list query, giving the company plus the fileShowType and
 * fileBelongMode values sent with paging.
 */
package com.garleza.clouddisk.bean;

import com.google.gson.annotations.SerializedName;

public class CloudUploadRequest {
    @SerializedName(value = "companyId")
    public String companyId;
    @SerializedName(value = "fileBelongMode")
    public int fileBelongMode;
    @SerializedName(value = "fileShowType")
    public int fileShowType;
}
