/*
 * Gson model for a log with its weather context: location and coordinates, day, night and current
 * temperature, wind, and a list of typed items carrying an order value. Coordinates and
 * temperatures stay as strings, exactly as the JSON gives them.
 */
package com.bratevex.constructionlog.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 类描述：天气日志Bean
 */
public class WeatherLogBean {

    @SerializedName("city")
    public String city;
    @SerializedName("buildContent")
    public String buildContent;
    /**
     * This list is declared as List<Object>, so Gson fills it with generic maps, lists, strings or
     * doubles rather than FileBean objects; itemAttachList below behaves the same way.
     */
    @SerializedName("buildContentAttachList")
    public List<Object >buildContentAttachList;
    @SerializedName("dayTemp")
    public String dayTemp;
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("location")
    public String location;
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("nightTemp")
    public String nightTemp;
    @SerializedName("projectBuildLogItemList")
    public List<WeatherLogItemBean> projectBuildLogItemList;
    @SerializedName("projectId")
    public String projectId;
    @SerializedName("temperature")
    public String temperature;
    @SerializedName("weather")
    public String weather;
    @SerializedName("weatherCode")
    public String weatherCode;
    @SerializedName("weekTime")
    public String weekTime;


    @SerializedName("windDirection")
    public String windDirection;
    @SerializedName("windpower")
    public String windpower;


    public static class WeatherLogItemBean{

        @SerializedName("itemAttachList")
        public List<Object> itemAttachList;
        /**
         * If the JSON has no itemOrder or itemType key, that field stays at 0, because Gson keeps
         * the primitive default.
         */
        @SerializedName("itemOrder")
        public int itemOrder;
        @SerializedName("itemText")
        public String itemText;
        @SerializedName("itemTitle")
        public String itemTitle;
        @SerializedName("itemType")
        public int itemType;
    }
}
