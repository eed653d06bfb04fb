/*
 * Region entry with a name and a code. Gson fills it from largeAreaName and largeAreaCode, and the
 * constructor lets code build entries locally.
 */
package com.garleza.standardlib.bean;

import com.google.gson.annotations.SerializedName;

public class LargeAreaInfo {

    @SerializedName("largeAreaName")
    private String areaName;

    @SerializedName("largeAreaCode")
    private String areaCode;

    public LargeAreaInfo(String name, String code) {
        this.areaName = name;
        this.areaCode = code;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }
}
