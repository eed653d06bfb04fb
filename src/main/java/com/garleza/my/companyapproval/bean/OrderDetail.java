/*
 * Wraps one OrderInfo that Gson reads from a payOrder or an order key and writes as payOrder.
 */
package com.garleza.my.companyapproval.bean;

import com.google.gson.annotations.SerializedName;

public class OrderDetail {
    @SerializedName(value = "payOrder", alternate = {"order"})
    public OrderInfo payOrder;
}
