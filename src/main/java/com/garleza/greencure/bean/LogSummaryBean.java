/*
 * Gson model of one entry in a log list: its logId and logState, the author and creation time, the
 * weather, the first content text and the week label.
 */
package com.garleza.greencure.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Every field except logState is a string, so times and the week label keep the text format they
 * arrive in.
 */
public class LogSummaryBean {


    /**
     * 绿化养护日志主键id
     */
    @SerializedName("logId")
    public String logId;

    /**
     *状态
     */
    @SerializedName("logState")
    public int logState;
    /**
     *新建人
     */
    @SerializedName("createUser")
    public String createUser;

    /**
     *新建时间
     */
    @SerializedName("createTime")
    public String createTime;
    /**
     *天气
     */
    @SerializedName("weather")
    public String weather;
    /**
     *第一条日志内容
     */
    @SerializedName("contentOne")
    public String contentOne;

    /**
     *周次
     */
    @SerializedName("weekTime")
    public String weekTime;


}
