/*
 * Single district entry as found in CityBean2's districtList, repeating the city and province ids
 * and names next to its own. Every field can be read and set except shortName, which has only a
 * setter.
 */
package com.garleza.work.model.bean;

import com.google.gson.annotations.SerializedName;

public class DistrictBean {

    /**
     * Copied from the JSON as given. Nothing here checks that it matches the id of the enclosing
     * CityBean2.
     */
    @SerializedName("cityId")
    private String cityId;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("districtId")
    private String districtId;
    @SerializedName("districtName")
    private String districtName;
    @SerializedName("provinceId")
    private String provinceId;
    @SerializedName("provinceName")
    private String provinceName;
    /**
     * Has no getter, so once decoded or set it is reachable only by Gson when the object is
     * serialized again.
     */
    @SerializedName("shortName")
    private String shortName;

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

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}
