/*
 * One row of the paged project list that ProjectInfoListPresenter loads from recordList, filled by
 * Gson. Serializable, so a row can travel in an Intent extra.
 */
package com.garleza.projectinfo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * isOneSelf and projectPrompt are ints rather than booleans, so Gson expects numeric JSON values
 * for them.
 */
public class ProjectInfoMainListBean implements Serializable {

    /**
     * 标题
     */
    @SerializedName("bidProjectTitle")
    public String bidProjectTitle;

    /**
     * 类型
     */
    @SerializedName("bidProjectType")
    public int bidProjectType;

    /**
     * 创建时间
     */
    @SerializedName("createTime")
    public String createTime;

    /**
     * 创建人
     */
    @SerializedName("createUser")
    public String createUser;

    /**
     * 是否是自己创建
     */
    @SerializedName("isOneSelf")
    public int isOneSelf;

    /**
     * 招标日期
     */
    @SerializedName("bidDate")
    public String bidDate;

    /**
     * id
     */
    @SerializedName("")
    public String bidProjectId;

    /**
     * 消息提示
     */
    @SerializedName("projectPrompt")
    public int projectPrompt;

    /**
     * 消息接受人
     */
    @SerializedName("receiptCreateUser")
    public String receiptCreateUser;

    /**
     * 消息收件id
     */
    @SerializedName("bidProjectReceipt")
    public String bidProjectReceipt;
}
