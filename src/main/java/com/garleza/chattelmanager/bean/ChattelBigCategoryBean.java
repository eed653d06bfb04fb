/*
 * A big-category dictionary entry read by Gson; when keys are missing, the defaults remain: value
 * "-1" with its fixed label.
 */
package com.garleza.chattelmanager.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChattelBigCategoryBean implements Serializable {


    @SerializedName("dictItemValue")
    public String dictItemValue = "-1";

    @SerializedName("dictItemName")
    public String dictItemName = "全部分类";
}
