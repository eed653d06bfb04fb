/*
 * Gson-mapped detail of one nursery category: plant mode, height, width, level type and diameter
 * as strings, plus the category attachments.
 */
package com.garleza.nursery.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NurseryCategoryDetailBean {

    @SerializedName("plantMode")
    public String plantMode;
    @SerializedName("stockHigh")
    public String stockHigh;
    @SerializedName("nurseryCategoryId")
    public String nurseryCategoryId;
    @SerializedName("stockWidth")
    public String stockWidth;
    @SerializedName("stockLevelType")
    public String stockLevelType;
    @SerializedName("stockDiameter")
    public String stockDiameter;
    /**
     * The attachments are typed as Object, so Gson turns them into generic maps, lists or
     * primitives.
     */
    @SerializedName("categoryAttachList")
    public List<Object> attachments;

}
