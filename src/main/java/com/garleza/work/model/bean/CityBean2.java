/*
 * Read-only city record filled by Gson, carrying its own ids and names, the parent province's id
 * and name, and a nested list of DistrictBean entries.
 */
package com.garleza.work.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityBean2 {


    @SerializedName("cityId")
    private String cityId;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("provinceId")
    private String provinceId;
    @SerializedName("provinceName")
    private String provinceName;
    @SerializedName("shortName")
    private String shortName;
    /**
     * Gson builds this as a list when the key is present. It stays null, not empty, when the key
     * is absent, so callers must null-check before iterating.
     */
    @SerializedName("districtList")
    private List<DistrictBean> districtList;

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }


    public String getShortName() {
        return shortName;
    }

    public List<DistrictBean> getDistrictList() {
        return districtList;
    }

}
