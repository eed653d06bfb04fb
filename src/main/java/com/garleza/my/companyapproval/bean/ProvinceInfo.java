/*
 * Read-only province entry, id plus name, delivered as a list to ProvinceContract's view; Gson
 * fills the private fields without setters.
 */
package com.garleza.my.companyapproval.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 省
 */
public class ProvinceInfo {
    @SerializedName("provinceId")
    private String provinceId;
    @SerializedName("provinceName")
    private String provinceName;

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }
}
