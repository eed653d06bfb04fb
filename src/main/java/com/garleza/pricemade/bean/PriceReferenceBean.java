/*
 * One price-reference row as read from JSON. Each field takes the server key named in its
 * annotation, and the adapter and activity read these fields.
 */
package com.garleza.pricemade.bean;

import com.google.gson.annotations.SerializedName;

public class PriceReferenceBean {

    //referenceDate 如果类型是主材参考（priceReferenceType=1），展示该字段
    @SerializedName("priceReferenceId")
    public String referenceId;
    @SerializedName("priceReferenceDate")
    public String referenceDate;
    @SerializedName("priceReferenceType")
    public int referenceType;
    @SerializedName("price")
    public String price;
    @SerializedName("unit")
    public String unit;
    @SerializedName("provinceName")
    public String provinceName;
    @SerializedName("cityName")
    public String cityName;
    @SerializedName("priceReferenceName")
    public String referenceName;
    /**
     * PriceReferenceActivity copies this on tap. A value of 1 opens the first file as a document,
     * and any other value opens an image grid.
     */
    @SerializedName("attachType")
    public int attachType;

}
