/*
 * One allowed check-in location: a coordinate pair and a radius.
 */
package com.garleza.chcekwork.attendance.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 考勤管理
 */
public class CheckLocation {
    /**
     * Latitude and longitude arrive as strings and have to be parsed before any distance
     * comparison.
     */
    @SerializedName("checkLatitude")
    private String latitude;
    @SerializedName("checkLongitude")
    private String longitude;
    @SerializedName("checkRange")
    private int range;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getCheckRange() {
        return range;
    }
}
