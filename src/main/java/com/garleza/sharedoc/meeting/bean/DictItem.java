/*
 * Holds one dictionary entry read from JSON by Gson, mapping dictItemValue to value and
 * dictItemName to name.
 */
package com.garleza.sharedoc.meeting.bean;

import com.google.gson.annotations.SerializedName;

public class DictItem {

    @SerializedName("dictItemValue")
    private String value;
    @SerializedName("dictItemName")
    private String name;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
