/*
 * Holds the filter fields that LaborRecordPresenter serializes with Gson into the JSON request
 * body, under the key named in each SerializedName annotation.
 */
package com.garleza.labor.bean;

import com.google.gson.annotations.SerializedName;

public class LaborQueryParams {
    @SerializedName("projectId")
    public String projectId;
    @SerializedName("businessDate")
    public String businessDate;
    @SerializedName("workMode")
    public int workMode;
    @SerializedName("searchType")
    public int searchType;
    @SerializedName("year")
    public String year;
}
