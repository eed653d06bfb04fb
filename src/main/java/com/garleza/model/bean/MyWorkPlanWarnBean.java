/*
 * Stores one reminder for a schedule entry: the scheduleId it belongs to, a warning time string
 * and a tip text. MyWorkPlanBean loads these through findByScheduleId using the scheduleId field.
 */
package com.garleza.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyWorkPlanWarnBean implements Serializable {

    private Long _id;

    @SerializedName(value = "scheduleId")
    private long scheduleId;

    @SerializedName(value = "warnTime")
    private String warnTime;

    @SerializedName(value = "tip")
    private String tip;

    /**
     * Parameter order puts tip before warnTime, unlike the field order, so swapping the two String
     * arguments compiles unnoticed.
     */
    public MyWorkPlanWarnBean(Long _id, long scheduleId, String tip,
            String warnTime) {
        this._id = _id;
        this.scheduleId = scheduleId;
        this.tip = tip;
        this.warnTime = warnTime;
    }

    public MyWorkPlanWarnBean() {
    }

    public long getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(long scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getWarnTime() {
        return warnTime;
    }

    public void setWarnTime(String warnTime) {
        this.warnTime = warnTime;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long id) {
        this._id = id;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
