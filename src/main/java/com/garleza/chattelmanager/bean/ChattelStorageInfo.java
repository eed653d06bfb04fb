/*
 * Reports the stock of an item: a total, the amounts held in other warehouses, and attached files.
 * All of it is mapped from JSON by Gson.
 */
package com.garleza.chattelmanager.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.List;

public class ChattelStorageInfo {
    /**
     * A double, so a fractional total such as 3.5 is kept.
     */
    @SerializedName("totalCount")
    public double totalCount;
    @SerializedName("otherStorages")
    public List<OtherStorage> otherStorages;
    @SerializedName("attachs")
    public List<FileBean> attachs;


    /**
     * One warehouse and the amount it holds, as one entry in otherStorages.
     */
    public static class OtherStorage {
        @SerializedName("warehouseId")
        public String warehouseId;
        @SerializedName("warehouseName")
        public String warehouseName;
        @SerializedName("num")
        public double num;
    }
}
