package com.garleza.standardlib.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 标准图集-省份列表
 * 的返回数据类型
 */
public class ProvinceInfo {

    @SerializedName("provinceId")
    private String provinceId;

    @SerializedName("provinceName")
    private String provinceName;

    /**
     * Lets a list entry such as "全国" be built locally without going through Gson.
     */
    public ProvinceInfo(String provinceId, String provinceName) {
        this.provinceId = provinceId;
        this.provinceName = provinceName;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }
}
