/*
 * Describes one stock item read from JSON. The category name is read from either cateGoryName or
 * categoryName but written back as cateGoryName, because Gson uses alternate names only when
 * reading.
 */
package com.garleza.storesmanager.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.List;

/**
 * 库存项实体
 */

public class StockItemBean {

    /** 库存项分类名称 */
    @SerializedName(value = "cateGoryName", alternate = {"categoryName"})
    public String categoryName;
    @SerializedName(value = "categoryId")
    public String categoryId;
    @SerializedName(value = "defaultImg")
    public String defaultImg;
    @SerializedName(value = "inventoryId")
    public String inventoryId;
    /** 库存数量 */
    @SerializedName(value = "inventoryNum")
    public double inventoryNum;
    /**
     * num is a separate double beside inventoryNum; Gson fills each from its own key, so neither
     * is derived from the other.
     */
    @SerializedName(value = "num")
    public double num;
    @SerializedName(value = "inventoryType")
    public int inventoryType;
    @SerializedName(value = "itemId")
    public String itemId;
    @SerializedName(value = "itemName")
    public String itemName;
    @SerializedName(value = "itemSpec")
    public String itemSpec;
    /** 库存项itemCode */
    @SerializedName(value = "itemCode")
    public String itemCode;
    @SerializedName(value = "unit")
    public String unit;
    @SerializedName(value = "attachList")
    public List<FileBean> attachList;

}
