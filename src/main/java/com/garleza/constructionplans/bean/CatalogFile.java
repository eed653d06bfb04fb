/*
 * Gson-mapped catalog entry: catalogType 1 marks a file opened from fileUrl, 0 a folder, and 2 a
 * header row that CatalogPresenter creates locally.
 */
package com.garleza.constructionplans.bean;

import com.google.gson.annotations.SerializedName;

public class CatalogFile {
    @SerializedName("catalogId")
    public String catalogId;

    @SerializedName("fileSize")
    public String fileSize;

    @SerializedName("catalogName")
    public String catalogName;

    @SerializedName("catalogType")
    public int catalogType;

    @SerializedName("fileName")
    public String fileName;

    @SerializedName("fileUrl")
    public String fileUrl;
}
