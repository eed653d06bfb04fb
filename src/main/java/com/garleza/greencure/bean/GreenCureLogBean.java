package com.garleza.greencure.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;

import java.util.List;

/**
 *  @desc :绿化养护合同日志详情内容
 */
public class GreenCureLogBean {

	/**
	 * 跟进流程中的日志状态
	 */
	@SerializedName("state")
	public int state;

	/**
	 * 创建人
	 */
	@SerializedName("createUser")
	public String createUser;

	/**
	 *创建时间
	 */
	@SerializedName("createTime")
	public String createTime;

	/**
	 *第一条日志内容
	 */
	@SerializedName("contentOne")
	public String contentOne;

	/**
	 *第一条日志内容的附件
	 */
	@SerializedName("contentOneAttach")
	public List<FileBean> contentOneAttach;

	/**
	 *第二条日志内容
	 */
	@SerializedName("contentTwo")
	public String contentTwo;

	/**
	 *第二条日志内容的附件
	 */
	@SerializedName("contentTwoAttach")
	public List<FileBean> contentTwoAttach;

	/**
	 *绿化养护日志签名路径
	 */
	@SerializedName("autoGraphImage")
	public String autoGraphImage;

	/**
	 * 创建人id
	 */
	@SerializedName("createUserId")
	public String createUserId;

	/**
	 * 跟进流程中的日志类型
	 */
	@SerializedName("followCode")
	public int followCode;

	/**
	 * 工作流记录
	 */
	@SerializedName("flowInstance")
	public FiVoBean flowInstance;
}
