/*
 * Holds one stock line for an item in a warehouse, as mapped from JSON by Gson. The fields cover
 * the item's identity, spec, category, image, stock amount and unit, the company, a separate num
 * and a source warehouse.
 */
package com.garleza.chattelmanager.bean;

import com.google.gson.annotations.SerializedName;

public class ChattelInventoryItem {
    @SerializedName("itemId")
    public String itemId;
    @SerializedName("inventoryId")
    public String inventoryId;
    @SerializedName("warehouseId")
    public String warehouseId;
    @SerializedName("warehouseName")
    public String warehouseName;
    @SerializedName("itemName")
    public String itemName;
    @SerializedName("itemCode")
    public String itemCode;
    @SerializedName("itemSpec")
    public String itemSpec;
    @SerializedName("cateGoryName")
    public String cateGoryName;
    /**
     * A double, so fractional stock amounts such as 2.5 of a unit are kept.
     */
    @SerializedName("inventoryNum")
    public double inventoryNum;
    @SerializedName("unit")
    public String unit;
    @SerializedName("categoryId")
    public String categoryId;
    @SerializedName("defaultImg")
    public String defaultImg;
    @SerializedName("inventoryType")
    public int inventoryType;
    /**
     * An int here, while ChattelMoldQuery and ChattelSaveRequest send companyId as a String.
     */
    @SerializedName("companyId")
    public int companyId;
    /**
     * Held apart from inventoryNum, so one object can carry both the stock level and another
     * quantity.
     */
    @SerializedName("num")
    public double num;
    /**
     * Stored next to warehouseId, so one item can name both a source warehouse and its own
     * warehouse.
     */
    @SerializedName("srcWarehouseId")
    public String srcWarehouseId;
}
