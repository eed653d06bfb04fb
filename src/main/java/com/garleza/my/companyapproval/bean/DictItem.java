/*
 * Gson model of one name and value pair; DictContract's view receives a list of these on success.
 */
package com.garleza.my.companyapproval.bean;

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
