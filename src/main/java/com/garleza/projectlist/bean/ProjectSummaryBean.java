/*
 * Carries four project summary fields that Gson fills from JSON keys of the same names.
 */
package com.garleza.projectlist.bean;

import com.google.gson.annotations.SerializedName;

public class ProjectSummaryBean {

    @SerializedName("createUser")
    public String createUser;
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("projectId")
    public String projectId;
    @SerializedName("projectUser")
    public String projectUser;

}
