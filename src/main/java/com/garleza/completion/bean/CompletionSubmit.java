/*
 * Body of the add-detail call, shared by attachment submission (type 2 or 3) and archiving (type
 * 4).
 */
package com.garleza.completion.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @描述 完工管理明细提交参数
 */
public class CompletionSubmit {

    @SerializedName("completeManageId")
    public String manageId;

    @SerializedName("completeManageDetailType")
    public int detailType;

    @SerializedName("listAttach")
    public List listAttach;
}
