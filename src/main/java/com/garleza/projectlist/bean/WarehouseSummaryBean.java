/*
 * Carries a warehouse's name, ID, keeper and creator, filled by Gson from the mapped JSON keys.
 */
package com.garleza.projectlist.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 仓库
 *
 */

public class WarehouseSummaryBean {

    @SerializedName("chattelWarehouseName")
    public String warehouseName;
    @SerializedName("chattelWarehouseId")
    public String warehouseId;
    @SerializedName("warehouseUser")
    public String warehouseUser;
    @SerializedName("createUser")
    public String createUser;
}
