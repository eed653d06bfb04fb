/*
 * Gson-mapped dictionary option with a display name and a value, using the same JSON keys as
 * DictItemBean.
 */
package com.garleza.nursery.bean;

import com.google.gson.annotations.SerializedName;

public class DictOptionBean {

    @SerializedName("dictItemName")
    public String dictItemName;
    @SerializedName("dictItemValue")
    public String dictItemValue;
}
