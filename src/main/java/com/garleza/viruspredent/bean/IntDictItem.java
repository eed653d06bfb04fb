/*
 * Name/value dictionary entry whose value is an Integer, so a missing value stays null.
 */
package com.garleza.viruspredent.bean;

import com.google.gson.annotations.SerializedName;

public class IntDictItem {
    @SerializedName("dictItemName")
    public String dictItemName;
    @SerializedName("dictItemValue")
    public Integer dictItemValue;
}
