/*
 * Gson model of one row in the paged book lists: ID, name, version, folder path and a scan count
 * kept as the server's string.
 */
package com.garleza.standardlib.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 【标准图集】
 * 图书列表查询
 * 返回的数据类型
 */
public class ScanBook {

    @SerializedName("bookId")
    public String bookId;

    @SerializedName("bookName")
    public String bookName;

    @SerializedName("bookVersion")
    public String bookVersion;

    @SerializedName("folderPath")
    public String folderPath;

    @SerializedName("scanSum")
    public String scanSum;
}
