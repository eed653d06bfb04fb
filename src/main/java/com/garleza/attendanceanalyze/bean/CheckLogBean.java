/*
 * Gson model of one check-in log row. AttendanceDetailPresenter overwrites userImg and userName on
 * every parsed row with the selected HeroBean's values.
 */
package com.garleza.attendanceanalyze.bean;

import com.google.gson.annotations.SerializedName;

public class CheckLogBean {

    @SerializedName("checkDate")
    public String checkDate;
    @SerializedName("checkTime")
    public String checkTime;
    @SerializedName("userImg")
    public String userImg;
    @SerializedName("userName")
    public String userName;
}
