/*
 * Gson-mapped name and value pair, both strings, read from the dictItemName and dictItemValue
 * keys.
 */
package com.garleza.compact.paymentcompact.bean;

import com.google.gson.annotations.SerializedName;

public class DictItemBean {

    @SerializedName("dictItemName")
    public String dictItemName;

    @SerializedName("dictItemValue")
    public String dictItemValue;

}
