/*
 * Gson model of an order with its line items: a brief order header and a list of items, each
 * naming a product, price id, price, title and period. Both nested classes are static, so Gson can
 * create them without an outer instance.
 */
package com.garleza.my.companyapproval.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderWithItems {
    @SerializedName("order")
    public OrderBrief order;
    @SerializedName("orderItems")
    public List<OrderItem> orderItems;

    /**
     * Header subset of an order; proEndDate uses the same key as OrderInfo and OrderRequest.
     */
    public static class OrderBrief {
        @SerializedName("orderEndTime")
        public String orderEndTime;
        @SerializedName("orderName")
        public String orderName;
        @SerializedName("proEndDate")
        public String proEndDate;
    }

    /**
     * Same keys as ProductPrice plus productPriceId, which OrderRequest also carries.
     */
    public static class OrderItem {
        @SerializedName("productId")
        public String productId;
        @SerializedName("productPrice")
        public String productPrice;
        @SerializedName("productPriceId")
        public String productPriceId;
        @SerializedName("productPricePeriod")
        public int productPricePeriod;
        @SerializedName("productPriceTitle")
        public String productPriceTitle;
    }
}
