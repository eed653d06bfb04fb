/*
 * One leave type returned by queryLeaveItems: an integer value and its display name, both filled
 * by Gson and read-only.
 */
package com.garleza.chcekwork.leave.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Function :假期类型
 */
public class LeaveDictItem {
    @SerializedName("dictItemValue")
    private int dictItemValue;
    @SerializedName("dictItemName")
    private String dictItemName;

    public int getDictItemValue() {
        return dictItemValue;
    }

    public String getDictItemName() {
        return dictItemName;
    }
}
