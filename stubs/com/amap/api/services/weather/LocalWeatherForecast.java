// Stand-in for AMap's LocalWeatherForecast (com.amap.api.services.weather): the coming days.
package com.amap.api.services.weather;

import java.util.List;

public class LocalWeatherForecast {
    private final String city;
    private final List<LocalDayWeatherForecast> days;

    LocalWeatherForecast(String city, List<LocalDayWeatherForecast> days) {
        this.city = city;
        this.days = days;
    }

    public String getCity() {
        return city;
    }

    public List<LocalDayWeatherForecast> getWeatherForecast() {
        return days;
    }
}
