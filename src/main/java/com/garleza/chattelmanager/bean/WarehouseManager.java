/*
 * Links one warehouse to its manager, giving the warehouse's id, name and type, the manager's name
 * and id, and an int inPower. Each field is mapped from JSON by Gson.
 */
package com.garleza.chattelmanager.bean;

import com.google.gson.annotations.SerializedName;

public   class WarehouseManager {
    @SerializedName("warehouseId")
    public String warehouseId;
    @SerializedName("warehouseName")
    public String warehouseName;
    @SerializedName("warehouseType")
    public int warehouseType;
    @SerializedName("managerUserName")
    public String managerUserName;
    @SerializedName("managerUserId")
    public String managerUserId;
    @SerializedName("inPower")
    public int inPower;
}
