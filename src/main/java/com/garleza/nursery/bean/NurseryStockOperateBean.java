/*
 * Gson-mapped entry of a stock operation history: record id, state name, date, apply type name,
 * operator name and a detail count.
 */
package com.garleza.nursery.bean;

import com.google.gson.annotations.SerializedName;

public class NurseryStockOperateBean {

    @SerializedName("nurseryStockRecordId")
    public String nurseryStockRecordId;
    @SerializedName("stateName")
    public String stateName;
    @SerializedName("operateDate")
    public String operateDate;
    /**
     * Read from the all-lowercase key detailkinds into detailKind.
     */
    @SerializedName("detailkinds")
    public int detailKind;
    @SerializedName("applyTypeName")
    public String applyTypeName;
    @SerializedName("operateUserName")
    public String operateUserName;

}
