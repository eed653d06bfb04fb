/*
 * Holds one cost record row as parsed by Gson. supplyName and supplierName, and fee and sumCost,
 * are bound to separate keys.
 */
package com.garleza.cost.bean;

import com.google.gson.annotations.SerializedName;

public class CostRecordBean {

    @SerializedName("costId")
    public String costId;
    @SerializedName("typeName")
    public String typeName;//名称
    @SerializedName("costCode")
    public String costCode;//单号
    @SerializedName("supplyName")
    public String supplyName;//供应商
    @SerializedName("fee")
    public String fee;//费用
    /**
     * The JSON key fromSouce differs from the field name. Only the annotation binds them, so
     * changing that string stops the value from being read.
     */
    @SerializedName("fromSouce")
    public int sourceType;//费用来源类型

    @SerializedName("costType")
    public int costType;
    @SerializedName("costTypeName")
    public String costTypeName;
    @SerializedName("id")
    public String id;
    @SerializedName("sumCost")
    public String sumCost;
    @SerializedName("supplierName")
    public String supplierName;
}
