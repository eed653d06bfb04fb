/*
 * Gson bean for the fee query reply: a flag and a price.
 */
package com.garleza.store.publish.bean;

import com.google.gson.annotations.SerializedName;

public class FeeInfo {

    @SerializedName("feeFlag")
    public int feeFlag;

    @SerializedName("price")
    public String price;
}
