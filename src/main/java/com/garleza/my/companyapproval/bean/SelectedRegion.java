/*
 * Mutable holder for a chosen province and city, built by its four-argument constructor and then
 * editable field by field through setters. Its annotated keys match those of RegionInfo, so its
 * JSON form lines up with that class.
 */
package com.garleza.my.companyapproval.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 选择的省，市数据存储
 */
public class SelectedRegion {

    @SerializedName("provinceId")
    private String provinceId;
    @SerializedName("provinceName")
    private String provinceName;
    @SerializedName("cityId")
    private String cityId;
    @SerializedName("cityName")
    private String cityName;

    /**
     * Argument order is province id, province name, city id, city name; all four are Strings, so
     * passing a name where an id belongs still compiles.
     */
    public SelectedRegion(String provinceId, String provinceName, String cityId, String cityName) {
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.cityId = cityId;
        this.cityName = cityName;
    }

    public String getProvinceId() {
        return provinceId;
    }

    /**
     * Each setter changes a single field, so changing only the province leaves the earlier city in
     * place until setCityId and setCityName are also called.
     */
    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
