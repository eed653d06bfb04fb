/*
 * Gson-mapped pair of a display name and its value, delivered in lists through
 * LetterTypeContract.View2.getTypeSuccess.
 */
package com.garleza.sharedoc.letters.bean;

import com.google.gson.annotations.SerializedName;

public class DictItem {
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
