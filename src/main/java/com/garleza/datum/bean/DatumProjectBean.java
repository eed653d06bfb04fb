/*
 * Gson-mapped project with its id, its display name and a count of its catalogs.
 */
package com.garleza.datum.bean;

import com.google.gson.annotations.SerializedName;

public class DatumProjectBean {
    @SerializedName(value = "projectId")
    public String projectId;
    @SerializedName(value = "catalogNum")
    public int catalogNum;
    @SerializedName(value = "projectName")
    public String projectName;
}
