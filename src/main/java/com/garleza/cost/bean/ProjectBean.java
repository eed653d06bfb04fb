/*
 * Pairs a project ID with its name, both read by Gson from the annotated keys.
 */
package com.garleza.cost.bean;

import com.google.gson.annotations.SerializedName;

public class ProjectBean {

    @SerializedName("projectId")
    public String projectId;
    @SerializedName("projectName")
    public String projectName;

}
