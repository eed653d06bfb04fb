/*
 * A Gson-mapped, read-only snapshot of one day's attendance setup, returned by queryTodayRecords.
 * It holds the rule in force, the allowed check locations, the records already made, the server's
 * current time, and two in/out windows, each given both as a number and as a display string. All
 * fields are private and have getters only, so their values come only from deserialization. A
 * number missing from the JSON stays 0, and a missing string or list stays null.
 */
package com.garleza.chcekwork.attendance.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 考勤管理
 */
public class AttendanceDayInfo {
    @SerializedName("checkRuleType")
    private int ruleType;
    @SerializedName("checkRuleId")
    private String ruleId;
    @SerializedName("firstInTime")
    private String firstInTime;
    /**
     * Allowed locations, each with coordinates and a radius; null when the server omits the list.
     */
    @SerializedName("checkRangeList")
    private List<CheckLocation> rangeList;
    /**
     * Records already made today; null rather than empty when absent.
     */
    @SerializedName("checkRecordList")
    private List<AttendanceRecord> recordList;
    /**
     * Current time as supplied by the server rather than read from the device; 0 when missing.
     */
    @SerializedName("currentTimeLong")
    private long currentTimeLong;
    /**
     * Each window boundary comes as a long here and as a matching *Str field below; a second
     * in/out pair absent from the JSON reads as 0 and null.
     */
    @SerializedName("firstInTimeLong")
    private long firstInTimeLong;
    @SerializedName("firstOutTimeLong")
    private long firstOutTimeLong;
    @SerializedName("secondInTimeLong")
    private long secondInTimeLong;
    @SerializedName("secondOutTimeLong")
    private long secondOutTimeLong;
    @SerializedName("firstInTimeStr")
    private String firstInTimeStr;
    @SerializedName("firstOutTimeStr")
    private String firstOutTimeStr;
    @SerializedName("secondInTimeStr")
    private String secondInTimeStr;
    @SerializedName("secondOutTimeStr")
    private String secondOutTimeStr;
    @SerializedName("useRange")
    private int useRange;

    public int getRuleType() {
        return ruleType;
    }

    public String getRuleId() {
        return ruleId;
    }

    public String getFirstInTime() {
        return firstInTime;
    }

    public List<CheckLocation> getRangeList() {
        return rangeList;
    }

    public List<AttendanceRecord> getRecordList() {
        return recordList;
    }

    public long getCurrentTimeLong() {
        return currentTimeLong;
    }

    public long getFirstInTimeLong() {
        return firstInTimeLong;
    }

    public long getFirstOutTimeLong() {
        return firstOutTimeLong;
    }

    public long getSecondInTimeLong() {
        return secondInTimeLong;
    }

    public long getSecondOutTimeLong() {
        return secondOutTimeLong;
    }

    public String getFirstInTimeStr() {
        return firstInTimeStr;
    }

    public String getFirstOutTimeStr() {
        return firstOutTimeStr;
    }

    public String getSecondInTimeStr() {
        return secondInTimeStr;
    }

    public String getSecondOutTimeStr() {
        return secondOutTimeStr;
    }

    public int getUseRange() {
        return useRange;
    }
}
