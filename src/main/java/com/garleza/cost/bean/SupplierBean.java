/*
 * Holds a supplier's ID, name, phone number and contact person, each read by Gson from its
 * annotated key.
 */
package com.garleza.cost.bean;

import com.google.gson.annotations.SerializedName;

public class SupplierBean {

    @SerializedName("supplierId")
    public String supplierId;
    @SerializedName("supplierName")
    public String supplierName;
    @SerializedName("supplierTel")
    public String supplierTel;
    @SerializedName("supplierContacts")
    public String supplierContacts;

}
