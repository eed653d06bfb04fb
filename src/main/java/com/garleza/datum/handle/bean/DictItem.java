/*
 * One dictionary entry pairing a display name with its integer value, read from JSON.
 */
package com.garleza.datum.handle.bean;

/**
 * 字典列表item
 */

public class DictItem {
    @com.google.gson.annotations.SerializedName("dictItemName")
    public String dictItemName;
    @com.google.gson.annotations.SerializedName("dictItemValue")
    public int dictItemValue;
}
