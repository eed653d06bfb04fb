/*
 * Gson model of a follow-up detail: the current followCode and state, a nested LogInfo with the
 * weather and author recorded on the log, and a list of FollowRecord entries for earlier follow-up
 * actions. LogDetailContract.View2 receives it through initLogDetail.
 */
package com.garleza.greencure.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowDetailBean {

    /**
     * 跟进类型
     */
    @SerializedName("followCode")
    public int followCode;

    /**
     * 日志记录
     */
    @SerializedName("mcGreenCureLogVo")
    public LogInfo mcGreenCureLogVo;

    /**
     * 跟进状态
     */
    @SerializedName("state")
    public int state;

    /**
     * 跟进记录
     */
    @SerializedName("followVos")
    public List<FollowRecord> followVos;

    /**
     * Weather values such as temperature and windpower are kept as the strings received, not
     * parsed into numbers.
     */
    public class LogInfo {
        /**
         * 城市
         */
        @SerializedName("city")
        public String city;

        /**
         * 气温
         */
        @SerializedName("temperature")
        public String temperature;

        /**
         * 天气
         */
        @SerializedName("weather")
        public String weather;

        /**
         * 风级
         */
        @SerializedName("windpower")
        public String windpower;

        /**
         * 录入时间
         */
        @SerializedName("createTime")
        public String createTime;

        /**
         * 录入人id
         */
        @SerializedName("createUserId")
        public String createUserId;
    }

    /**
     * Each record pairs a numeric code with its display text, followCode with followCodeName and
     * state with stateName, so a list can show the text without mapping codes itself.
     */
    public class FollowRecord {
        /**
         * 操作时间
         */
        @SerializedName("createTime")
        public String createTime;
        /**
         * 操作人
         */
        @SerializedName("createUser")
        public String createUser;
        /**
         * 跟进任务类型
         */
        @SerializedName("followCode")
        public int followCode;
        /**
         * 跟进进展描述
         */
        @SerializedName("followCodeName")
        public String followCodeName;
        /**
         * 跟进id
         */
        @SerializedName("followId")
        public String followId;
        /**
         * 日志ID
         */
        @SerializedName("logId")
        public String logId;
        /**
         * 跟进操作
         */
        @SerializedName("state")
        public int state;
        /**
         * 跟进操作描述
         */
        @SerializedName("stateName")
        public String stateName;
    }
}
