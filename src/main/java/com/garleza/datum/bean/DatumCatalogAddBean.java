/*
 * Gson-mapped fields for adding a catalog: add type, name, file number, project id, parent catalog
 * id and attachments.
 */
package com.garleza.datum.bean;

import com.google.gson.annotations.SerializedName;

public class DatumCatalogAddBean {
    @SerializedName(value = "addType")
    public int addType;
    @SerializedName(value = "catalogName")
    public String catalogName;
    @SerializedName(value = "fileNo")
    public String fileNo;
    @SerializedName(value = "projectId")
    public String projectId;
    @SerializedName(value = "upCatalogId")
    public String upCatalogId;
    /**
     * Declared as Object, so Gson writes whatever runtime type is assigned to it.
     */
    @SerializedName(value = "attachList")
    public Object attachList;
}
