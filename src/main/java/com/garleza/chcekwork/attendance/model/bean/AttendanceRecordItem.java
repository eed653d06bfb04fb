/*
 * One day's group in the paged statistics list: the day label and the records made on that day.
 */
package com.garleza.chcekwork.attendance.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 考勤管理
 */
public class AttendanceRecordItem {
    @SerializedName("tbllCheckRecordList")
    public List<AttendanceRecord> checkRecords;
    @SerializedName("everyDays")
    public String everyDays;
}
