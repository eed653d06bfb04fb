/*
 * Gson-mapped record for one expiry-check entry. It holds the entry's id, title, end date, creator
 * fields and an integer out-of-date flag, each read from the JSON key named in its annotation.
 */
package com.garleza.maintenance.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 过期检
 */
public class ExpireItemBean {

    @SerializedName(value = "createUser")
    public String createUser;
    @SerializedName(value = "createTime")
    public String createTime;
    @SerializedName(value = "endDate")
    public String endDate;
    @SerializedName(value = "maintenanceExpireTitle")
    public String maintenanceExpireTitle;
    @SerializedName(value = "maintenanceExpireId")
    public String maintenanceExpireId;

    /**
     * 是否已经过期 1是 0未
     */
    @SerializedName(value = "isOutDate")
    public int isOutDate;
}
