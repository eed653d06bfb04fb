package com.garleza.projectinfo.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @Des 招标类型bean
 */
public class DictItemBean {

    /**
     * 类型名称
     */
    @SerializedName("dictItemName")
    public String dictItemName;

    /**
     * 类型value
     */
    @SerializedName("dictItemValue")
    public String dictItemValue;
}
