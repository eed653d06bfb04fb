/*
 * Pairs a schedule id with its list of people, each a SchedulePersonListBean, as read by Gson.
 */
package com.garleza.schedule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleUserGroupBean {
    @SerializedName("personList")
    public List<SchedulePersonListBean> personList;
    @SerializedName("scheduleId")
    public String scheduleId;
}
