/*
 * The queryStatistics response: period totals under tbllCheckKinds, plus one page of per-day
 * record groups.
 */
package com.garleza.chcekwork.attendance.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.PagedResult;

/**
 * 考勤管理
 */
public class SignRecord {
    @SerializedName("tbllCheckKinds")
    public AttendanceStatistics checkKinds;
    @SerializedName("pageBean")
    public PagedResult<AttendanceRecordItem> pageBean;
}
