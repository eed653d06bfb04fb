/*
 * Request body for saving a supplier; Gson writes each field under the key in its annotation.
 */
package com.garleza.supplier.bean;

import com.google.gson.annotations.SerializedName;

public class SupplierRequest {

    @SerializedName("remarks")
    public String remarks;
    @SerializedName("supplierContacts")
    public String supplierContacts;
    @SerializedName("supplierName")
    public String supplierName;
    @SerializedName("supplierTel")
    public String supplierTel;
    @SerializedName("supplierType")
    public int supplierType;

    /**
     * SupplierSaveInfoActivity never sets supplierId, so it stays null in requests built there.
     */
    @SerializedName("supplierId")
    public String supplierId;
}
