/*
 * Carries the same five warehouse JSON fields as WarehouseDetailBean, but has no isOneself flag
 * and no Parcelable support.
 */
package com.garleza.projectlist.bean;

import com.google.gson.annotations.SerializedName;

public class WarehouseInfoBean {

    @SerializedName("chattelWarehouseName")
    public String warehouseName;
    @SerializedName("warehouseUserId")
    public String warehouseUserId;
    @SerializedName("chattelWarehouseAddress")
    public String address;
    @SerializedName("chattelWarehouseId")
    public String warehouseId;
    @SerializedName("warehouseUser")
    public String warehouseUser;
}
