/*
 * Gson model using the same JSON keys as DictItemBean, but keeping the value as a String.
 */
package com.garleza.invoices.beans;

import com.google.gson.annotations.SerializedName;

public class DictOptionBean {
    @SerializedName(value = "dictItemName")
    public String dictItemName;

    @SerializedName(value = "dictItemValue")
    public String dictItemValue;
}
