/*
 * Query filter that the list presenter serializes with Gson into the JSON body of the paged
 * completion-record request.
 */
package com.garleza.completion.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @描述 完工管理查询
 */
public class CompletionQuery {

    /**
     * Stays null when the list presenter receives a state of 0.
     */
    @SerializedName("completeManageState")
    public String manageState;

    @SerializedName("completeManageType")
    public String manageType;

    @SerializedName("manageKey")
    public String manageKey;

    @SerializedName("projectId")
    public String projectId;

}
