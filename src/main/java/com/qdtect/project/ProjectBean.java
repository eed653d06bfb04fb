package com.qdtect.project;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 公司的项目
 */
public class ProjectBean implements Serializable {

    @SerializedName("projectId")
    public String projectId;
    @SerializedName("projectName")
    public String projectName;
    /** 项目负责人id */
    @SerializedName("userId")
    public String userId;
}
