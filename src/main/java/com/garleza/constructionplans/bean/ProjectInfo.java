/*
 * Gson-mapped project search result holding the project's name and id, plus catalogNum, the total
 * number of its catalogs.
 */
package com.garleza.constructionplans.bean;

import com.google.gson.annotations.SerializedName;

public class ProjectInfo {
    @SerializedName("projectName")
    public String projectName;

    @SerializedName("projectId")
    public String projectId;

    /**
     * 目录总数
     */
    @SerializedName("catalogNum")
    public int catalogNum;
}
