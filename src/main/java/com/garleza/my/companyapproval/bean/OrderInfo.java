/*
 * Order details as Gson reads them: company name, sn, order name, total, client count and product
 * start and end dates. Total and dates stay strings, so any arithmetic or date parsing is left to
 * the caller.
 */
package com.garleza.my.companyapproval.bean;

import com.google.gson.annotations.SerializedName;

public class OrderInfo {
    @SerializedName("companyName")
    public String companyName;
    @SerializedName("sn")
    public String sn;
    @SerializedName("orderName")
    public String orderName;
    @SerializedName("orderTotal")
    public String orderTotal;
    @SerializedName("clientNum")
    public int clientNum;
    @SerializedName("proStartDate")
    public String proStartDate;
    @SerializedName("proEndDate")
    public String proEndDate;
}
