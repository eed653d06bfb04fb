/*
 * Pairs a dictionary item's display name with its value, as decoded from JSON.
 */
package com.garleza.artificial.bean;

import com.google.gson.annotations.SerializedName;

public class DictItemBean {

    @SerializedName("dictItemName")
    public String dictItemName;

    @SerializedName("dictItemValue")
    public String dictItemValue;

}
