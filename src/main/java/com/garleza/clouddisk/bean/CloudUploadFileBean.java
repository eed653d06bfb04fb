/*
 * Gson body that registers one uploaded file with the cloud disk; the presenters build one from
 * each upload result entry and send it alone or in a list.
 */
package com.garleza.clouddisk.bean;

import com.google.gson.annotations.SerializedName;

public class CloudUploadFileBean {
    @SerializedName(value = "fileBelongMode")
    public int fileBelongMode;
    @SerializedName(value = "fileName")
    public String fileName;
    @SerializedName(value = "fileShowType")
    public int fileShowType;
    @SerializedName(value = "fileSize")
    public long fileSize;
    @SerializedName(value = "fileType")
    public int fileType;
    @SerializedName(value = "fileUrl")
    public String fileUrl;
}
