/*
 * Read-only province id and name, decoded by Gson.
 */
package com.garleza.work.model.bean;

import com.google.gson.annotations.SerializedName;

public class ProvinceBean {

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
