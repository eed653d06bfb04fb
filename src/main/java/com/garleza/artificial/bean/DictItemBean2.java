/*
 * Holds one name/value pair that Gson reads from JSON through the @SerializedName keys; the pair
 * is read only through getters, and a key missing from the JSON makes its getter return null.
 */
package com.garleza.artificial.bean;

import com.google.gson.annotations.SerializedName;

public class DictItemBean2 {
    /**
     * dictItemName : 121903031328160201
     * dictItemValue : 121700240650
     */

    @SerializedName("dictItemName")
    private String dictItemName;
    @SerializedName("dictItemValue")
    private String dictItemValue;

    public String getDictItemName() {
        return dictItemName;
    }

    public String getDictItemValue() {
        return dictItemValue;
    }

}
