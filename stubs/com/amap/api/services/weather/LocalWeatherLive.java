// Stand-in for AMap's LocalWeatherLive (com.amap.api.services.weather): the weather now.
package com.amap.api.services.weather;

public class LocalWeatherLive {
    private final String city;
    private final String weather;
    private final String temperature;
    private final String humidity;
    private final String windPower;
    private final String windDirection;
    private final String reportTime;

    LocalWeatherLive(String city, String weather, String temperature, String humidity, String windPower,
                     String windDirection, String reportTime) {
        this.city = city;
        this.weather = weather;
        this.temperature = temperature;
        this.humidity = humidity;
        this.windPower = windPower;
        this.windDirection = windDirection;
        this.reportTime = reportTime;
    }

    public String getCity() {
        return city;
    }

    public String getWeather() {
        return weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getWindPower() {
        return windPower;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getReportTime() {
        return reportTime;
    }
}
