/*
 * Gson-mapped nursery base summary that holds the name, address, area, manager name and id, and
 * the base id, all as strings.
 */
package com.garleza.nursery.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 苗圃基地数据
 */
public class NurseryInfoBean {
    @SerializedName("nurseryName")
    public String nurseryName;
    @SerializedName("nurseryAddress")
    public String nurseryAddress;
    @SerializedName("nurseryArea")
    public String nurseryArea;
    @SerializedName("nurseryManager")
    public String nurseryManager;
    @SerializedName("nurseryBaseId")
    public String nurseryBaseId;
    @SerializedName("nurseryManagerId")
    public String nurseryManagerId;

}
