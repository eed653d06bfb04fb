/*
 * Gson model of a dictionary entry: a display name paired with an integer value.
 */
package com.garleza.invoices.beans;

import com.google.gson.annotations.SerializedName;

public class DictItemBean {
    @SerializedName(value = "dictItemName")
    public String dictItemName;

    @SerializedName(value = "dictItemValue")
    public int dictItemValue;
}
