/*
 * Gson model of one top-level folder entry: ID, icon, display name and an integer query flag, kept
 * as the server sends it.
 */
package com.garleza.standardlib.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 文件夹列表返回的数据类型
 */
public class FolderInfo {
    @SerializedName("folderId")
    public String folderId;

    @SerializedName("folderIcon")
    public String folderIcon;

    @SerializedName("folderName")
    public String folderName;

    @SerializedName("folderQueryFlag")
    public int folderQueryFlag;
}
