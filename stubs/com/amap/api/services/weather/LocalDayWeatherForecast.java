// Stand-in for AMap's LocalDayWeatherForecast (com.amap.api.services.weather): one day's forecast.
package com.amap.api.services.weather;

public class LocalDayWeatherForecast {
    private final String date;
    private final String dayWeather;
    private final String nightWeather;
    private final String dayTemp;
    private final String nightTemp;

    LocalDayWeatherForecast(String date, String dayWeather, String nightWeather, String dayTemp, String nightTemp) {
        this.date = date;
        this.dayWeather = dayWeather;
        this.nightWeather = nightWeather;
        this.dayTemp = dayTemp;
        this.nightTemp = nightTemp;
    }

    public String getDate() {
        return date;
    }

    public String getDayWeather() {
        return dayWeather;
    }

    public String getNightWeather() {
        return nightWeather;
    }

    public String getDayTemp() {
        return dayTemp;
    }

    public String getNightTemp() {
        return nightTemp;
    }
}
