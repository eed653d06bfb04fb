/*
 * Gson model of one city from the city-by-province query. Gson fills the private fields through
 * reflection, and callers read them through the getters.
 */
package com.garleza.standardlib.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 标准图集-根据省份ID查询城市列表
 * 的返回数据类型
 */
public class CityInfo {

    @SerializedName("cityId")
    private String cityId;

    @SerializedName("cityName")
    private String cityName;

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
