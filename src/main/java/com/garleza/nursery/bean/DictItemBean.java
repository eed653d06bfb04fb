/*
 * Gson-mapped dictionary entry that pairs a display name with its value.
 */
package com.garleza.nursery.bean;

import com.google.gson.annotations.SerializedName;

public class DictItemBean {

    @SerializedName("dictItemName")
    public String dictItemName;
    @SerializedName("dictItemValue")
    public String dictItemValue;
}
