/*
 * Gson model of the cloud disk list response: used and total capacity as strings, plus one page of
 * CloudLocalFileBean records.
 */
package com.garleza.clouddisk.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.PagedResult;

public class CloudDiskInfoBean {

    @SerializedName(value = "alreadyUseCapacity")
    public String usedCapacity;
    @SerializedName(value = "cloudDiskSysCapacity")
    public String totalCapacity;

    @SerializedName(value = "pageBeanVo")
    public PagedResult<CloudLocalFileBean> pageBean;

}
