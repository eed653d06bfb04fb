/*
 * Gson-mapped record for one nursery category: its id, name, type, unit and the id of the nursery
 * base it belongs to, all kept as strings.
 */
package com.garleza.nursery.bean;

import com.google.gson.annotations.SerializedName;

public class CategoryInfoBean {

    @SerializedName("nurseryCategoryId")
    public String nurseryCategoryId;

    @SerializedName("categoryName")
    public String categoryName;

    @SerializedName("categoryType")
    public String categoryType;

    @SerializedName("categoryUnit")
    public String categoryUnit;

    @SerializedName("nurseryBaseId")
    public String nurseryBaseId;
}
