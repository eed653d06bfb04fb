/*
 * One row of a counter-sign list as Gson reads it: its id, title, initiator and creation time,
 * with its state given both as a code and as a name.
 */
package com.garleza.compactmanager.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 功能：会签子项
 */
public class CompactCounterSignItemBean {

    @SerializedName("counterSignId")
    public long counterSignId;

    /**
     * 会签标题
     */
    @SerializedName("counterSignTitle")
    public String counterSignTitle;

    /**
     * 发起人
     */
    @SerializedName("createUser")
    public String createUser;

    /**
     * 发起时间
     */
    @SerializedName("createTime")
    public String createTime;

    /**
     * Numeric state code. Its display text arrives separately in stateName.
     */
    @SerializedName("state")
    public int state;
    @SerializedName("stateName")
    public String stateName;
}
