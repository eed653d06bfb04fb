/*
 * Holds one stock device entry from JSON through Gson: name, norm, type, image, count, current
 * location, the stock actuality id and the batch flag.
 */
package com.garleza.material.bean;

import com.google.gson.annotations.SerializedName;

public class StockDeviceBean {

    @SerializedName("stocklName")
    public String stocklName;
    @SerializedName("stockNorm")
    public String stockNorm;
    @SerializedName("deviceType")
    public int deviceType;
    @SerializedName("stockImg")
    public String stockImg;
    /**
     * This is an int, so a fractional JSON count cannot be read into it.
     */
    @SerializedName("deviceNum")
    public int deviceNum;
    @SerializedName("currentAddress")
    public String currentAddress;
    @SerializedName("stockActualityId")
    public String stockActualityId;
    /**
     * 0 单件计数，其他为一批
     */
    @SerializedName("batchFlag")
    public int batchFlag;

}
