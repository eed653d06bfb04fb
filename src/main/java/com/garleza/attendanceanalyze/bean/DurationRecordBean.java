/*
 * Gson model of one duration entry, with its times and duration all kept as strings. Both
 * DurationDetailPresenter and DurationListPresenter page through lists of it.
 */
package com.garleza.attendanceanalyze.bean;

import com.google.gson.annotations.SerializedName;

public class DurationRecordBean {

    @SerializedName("dataPkId")
    public String dataPkId;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("startTime")
    public String startTime;
    @SerializedName("endTime")
    public String endTime;
    @SerializedName("duration")
    public String duration;
    @SerializedName("userName")
    public String userName;
    @SerializedName("userHeadImage")
    public String userHeadImage;
}
