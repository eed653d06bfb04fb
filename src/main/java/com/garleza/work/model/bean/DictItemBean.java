/*
 * Name and integer value pair from a server dictionary, returned as a list by initBuy; the value
 * stays 0 if absent.
 */
package com.garleza.work.model.bean;

import com.google.gson.annotations.SerializedName;

public class DictItemBean {

    @SerializedName("dictItemName")
    private String dictItemName;

    @SerializedName("dictItemValue")
    private int dictItemValue;

    public String getDictItemName() {
        return dictItemName;
    }

    public int getDictItemValue() {
        return dictItemValue;
    }
}
