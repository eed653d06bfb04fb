/*
 * Gson model of a weather log detail, delivered through WeatherLogContract.View2.initLogDetail:
 * the weather snapshot (city, temperature, wind power, weather), up to three content texts each
 * with its own FileBean attachment list, and the project id.
 */
package com.garleza.greencure.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.List;

/**
 * Each content text and its attachment list are separate fields, so a text can arrive with a null
 * list when the attachment key is absent.
 */
public class WeatherLogBean {

	/**
	 * 创建时间
	 */
	@SerializedName("createTime")
	public String createTime;

	/**
	 * 天气
	 */
	@SerializedName("weather")
	public String weather;

	/**
	 * 市
	 */
	@SerializedName("city")
	public String city;

	/**
	 * 今日温度
	 */
	@SerializedName("temperature")
	public String temperature;

	/**
	 * 风力
	 */
	@SerializedName("windpower")
	public String windpower;

	/**
	 * 第一条日志内容
	 */
	@SerializedName("contentOne")
	public String contentOne;

	/**
	 * 第一条日志内容的附件
	 */
	@SerializedName("contentOneAttach")
	public List<FileBean> contentOneAttach;

	/**
	 * 第二条日志内容
	 */
	@SerializedName("contentTwo")
	public String contentTwo;

	/**
	 * 第二条日志内容的附件
	 */
	@SerializedName("contentTwoAttach")
	public List<FileBean> contentTwoAttach;

	/**
	 * 第三条日志内容
	 */
	@SerializedName("contentThree")
	public String contentThree;

	/**
	 * 第三条日志内容的附件
	 */
	@SerializedName("contentThreeAttach")
	public List<FileBean> contentThreeAttach;

	/**
	 * 项目id
	 */
	@SerializedName("projectId")
	public String projectId;


}
