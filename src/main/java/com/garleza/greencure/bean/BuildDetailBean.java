package com.garleza.greencure.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.List;

/**
 *  @desc :项目施工明细表
 */
public class BuildDetailBean {

	/**
	 *天气
	 */
	@SerializedName("weather")
	public String weather;

	/**
	 *施工明细
	 */
	@SerializedName("buildDetail")
	public String buildDetail;

	/**
	 *创建用户名
	 */
	@SerializedName("createUser")
	public String createUser;

	/**
	 *创建时间
	 */
	@SerializedName("createTime")
	public String createTime;

	/**
	 *施工明细图片
	 */
	@SerializedName("imgList")
	public List<FileBean> imgList;

}
