/*
 * Read-only dictionary entry with a name and an int value, decoded by Gson. The int stays 0 when
 * the key is missing.
 */
package com.garleza.work.model.bean;

import com.google.gson.annotations.SerializedName;

public class DictItemBean2 {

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
