/*
 * Holds the report state filter, mapped from the JSON keys type and typeName, with -1 and 全部状态 as
 * defaults.
 */
package com.garleza.purchase.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PurReportStateBean implements Serializable {
    @SerializedName("type")
    public int state = -1;
    @SerializedName("typeName")
    public String stateName = "全部状态";
}
