package com.garleza.standardlib.bean;

/**
 * 省市选择结果，通过 EventBus 发出；只选省份时城市 id 和名称为空串
 */
public class ProvinceSelectedEvent {

    private final String provinceId;
    private final String provinceName;
    private final String cityId;
    private final String cityName;

    public ProvinceSelectedEvent(String provinceId, String provinceName, String cityId, String cityName) {
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.cityId = cityId;
        this.cityName = cityName;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
