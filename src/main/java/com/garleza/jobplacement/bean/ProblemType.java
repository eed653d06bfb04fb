package com.garleza.jobplacement.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 问题类型
 */
public class ProblemType {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
