/*
 * One page of supplier list results as parsed by Gson: a total count and the records of this page,
 * each a short supplier summary.
 */
package com.garleza.supplier.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupplierListBean {

    /**
     * totalCount is read from its own JSON key, independent of recordList's size, so the two can
     * differ.
     */
    @SerializedName("totalCount")
    public int totalCount;
    @SerializedName("recordList")
    public List<SupplierItem> recordList;

    /**
     * The class is static so Gson can construct items without an outer SupplierListBean instance.
     */
    public static class SupplierItem {

        @SerializedName("headIcon")
        public String headIcon;
        @SerializedName("supplierContacts")
        public String supplierContacts;
        @SerializedName("supplierId")
        public String supplierId;
        @SerializedName("supplierName")
        public String supplierName;
        @SerializedName("supplierTel")
        public String supplierTel;
        @SerializedName("supplierType")
        public int supplierType;
    }
}
