/*
 * Gson model of a supplier with its id, name, contacts and telephone fields, each mapped from the
 * same-named JSON key.
 */
package com.garleza.projectcost.bean;

import com.google.gson.annotations.SerializedName;

public class Supplier {
    @SerializedName("supplierId")
    public String supplierId;
    @SerializedName("supplierName")
    public String supplierName;
    @SerializedName("supplierContacts")
    public String supplierContacts;
    @SerializedName("supplierTel")
    public String supplierTel;
}
