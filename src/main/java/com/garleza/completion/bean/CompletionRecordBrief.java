/*
 * Summary row of a completion record in the paged list, mapped from JSON by the serialized names.
 */
package com.garleza.completion.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @描述 完工管理记录简要,不包含详细信息
 */
public class CompletionRecordBrief {

    @SerializedName("completeManageId")
    public String manageId;

    @SerializedName("completeManageTitle")
    public String manageTitle;

    /**
     * Numeric here, while the query object sends the same key as a string.
     */
    @SerializedName("completeManageType")
    public int manageType;

    @SerializedName("completeManageState")
    public int manageState;

}
