/*
 * Body of the create-record call. The submit presenter serializes it to JSON unchanged, so each
 * field the caller sets goes out under its serialized name.
 */
package com.garleza.completion.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @描述 添加完工管理记录
 */
public class CompletionRecordRequest {

    @SerializedName("completeManageTitle")
    public String manageTitle;

    @SerializedName("completeManageUnit")
    public String manageUnit;

    @SerializedName("completeManageDate")
    public String manageDate;

    @SerializedName("completeManageType")
    public int manageType;

    @SerializedName("projectId")
    public String projectId;

    /**
     * Raw list, so any element type the caller adds is serialized.
     */
    @SerializedName("detailAttach")
    public List detailAttach;

}
