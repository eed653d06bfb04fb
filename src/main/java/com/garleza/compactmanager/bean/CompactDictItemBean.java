/*
 * Dictionary entry made of a display name and a value.
 */
package com.garleza.compactmanager.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 字典项
 */
public class CompactDictItemBean {

    //名称
    @SerializedName("dictItemName")
    public String dictItemName;
    //值
    @SerializedName("dictItemValue")
    public String dictItemValue;


    /**
     * Builds an entry directly from both strings, with no null checks.
     */
    public CompactDictItemBean(String dictItemName, String dictItemValue) {
        this.dictItemName = dictItemName;
        this.dictItemValue = dictItemValue;
    }
}
