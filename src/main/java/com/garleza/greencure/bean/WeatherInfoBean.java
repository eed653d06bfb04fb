package com.garleza.greencure.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *  @desc :天气日志详情
 */
public class WeatherInfoBean {

	/**
	 *市
	 */
	@SerializedName("city")
	public String city;

	/**
	 *位置
	 */
	@SerializedName("location")
	public String location;

	/**
	 *星期
	 */
	@SerializedName("weekTime")
	public String weekTime;

	/**
	 *白天温度
	 */
	@SerializedName("dayTemp")
	public String dayTemp;

	/**
	 *夜间温度
	 */
	@SerializedName("nightTemp")
	public String nightTemp;

	/**
	 *今日温度
	 */
	@SerializedName("temperature")
	public String temperature;

	/**
	 *天气描述
	 */
	@SerializedName("weather")
	public String weather;

	/**
	 *天气编码
	 */
	@SerializedName("weatherCode")
	public String weatherCode;

	/**
	 *风向
	 */
	@SerializedName("windDirection")
	public String windDirection;

	/**
	 *湿度
	 */
	@SerializedName("humidity")
	public String humidity;

	/**
	 *风力
	 */
	@SerializedName("windpower")
	public String windpower;

	/**
	 *纬度
	 */
	@SerializedName("latitude")
	public String latitude;

	/**
	 *经度
	 */
	@SerializedName("longitude")
	public String longitude;

	/**
	 *项目id
	 */
	@SerializedName("projectId")
	public String projectId;

	/**
	 *第一条日志内容
	 */
	@SerializedName("contentOne")
	public String contentOne;

	/**
	 *第二条日志内容
	 */
	@SerializedName("contentTwo")
	public String contentTwo;

	/**
	 *第三条日志内容
	 */
	@SerializedName("contentThree")
	public String contentThree;

	/**
	 *绿化类型
	 */
	@SerializedName("greenType")
	public int greenType;

	/**
	 *第一条日志内容的附件
	 */
	@SerializedName("contentOneAttach")
	public List<Object> contentOneAttach;

	/**
	 *第二条日志内容的附件
	 */
	@SerializedName("contentTwoAttach")
	public List<Object> contentTwoAttach;

	/**
	 *第三条日志内容的附件
	 */
	@SerializedName("contentThreeAttach")
	public List<Object> contentThreeAttach;


}
