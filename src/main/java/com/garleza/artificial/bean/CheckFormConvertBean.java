/*
 * Carries a labour check form decoded from JSON: its header fields as public strings, attachment
 * pictures in picList, and expandable rows in list as ExpandConvertBean items. Being Serializable,
 * it can be passed whole between Android components, and every element stored in its lists must be
 * Serializable too or writing the object fails.
 */
package com.garleza.artificial.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CheckFormConvertBean implements Serializable{

	@SerializedName("costPersonnelId")
	public String costPersonnelId;
	@SerializedName("businessDate")
	public String businessDate;
	@SerializedName("projectId")
	public String projectId;
	@SerializedName("projectName")
	public String projectName;
	@SerializedName("describe")
	public String describe;
	@SerializedName("finishFlag")
	public String finishFlag;
	@SerializedName("remarks")
	public String remarks;
	@SerializedName("menuId")
	public String menuId;
	@SerializedName("menuName")
	public String menuName;
	@SerializedName("supplierName")
	public String supplierName;
	@SerializedName("supplierId")
	public String supplierId;
	@SerializedName("schedulingType")
	public String schedulingType;
	@SerializedName("schedulingTypeName")
	public String schedulingTypeName;
	@SerializedName("workType")
	public String workType;
	@SerializedName("workTypeName")
	public String workTypeName;
	@SerializedName("workMode")
	public String workMode;
	@SerializedName("workNumber")
	public String workNumber;

	/**
	 * picList is a raw List, so Gson decodes JSON objects inside it as maps and not as beans.
	 */
	@SerializedName("picList")
	public List picList;

	@SerializedName("list")
	public List<ExpandConvertBean> list;

}
