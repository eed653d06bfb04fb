/*
 * Describes one expandable row of a check form: two title texts, a count, a remark and attached
 * files from the server. It also holds app-side state: an expand flag, a creation time and a local
 * FileBean list. Being Serializable, it can travel inside CheckFormConvertBean and
 * MachineCheckFormConvertBean.
 */
package com.garleza.artificial.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.io.Serializable;
import java.util.List;

public class ExpandConvertBean implements Serializable {

	@SerializedName("titleLeft")
	private String titleLeft;
	@SerializedName("titleRight")
	private String titleRight;
	@SerializedName("count")
	private String count;
	@SerializedName("remak")
	private String remak;
	@SerializedName("costAttachList")
	private List<PicsResponseItemBean> costAttachList;

	private boolean isExpand = false;

	private String createTime;

	private List<FileBean> mFileBeanList;

	public String getTitleLeft() {
		return titleLeft;
	}

	public void setTitleLeft(String titleLeft) {
		this.titleLeft = titleLeft;
	}

	public String getTitleRight() {
		return titleRight;
	}

	public void setTitleRight(String titleRight) {
		this.titleRight = titleRight;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public List<PicsResponseItemBean> getCostAttachList() {
		return costAttachList;
	}

	public void setCostAttachList(List<PicsResponseItemBean> costAttachList) {
		this.costAttachList = costAttachList;
	}

	public String getRemak() {
		return remak;
	}

	public void setRemak(String remak) {
		this.remak = remak;
	}

	public List<FileBean> getFileBeanList() {
		return mFileBeanList;
	}

	public void setFileBeanList(List<FileBean> fileBeanList) {
		mFileBeanList = fileBeanList;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public boolean isExpand() {
		return isExpand;
	}

	public void setExpand(boolean expand) {
		isExpand = expand;
	}
}
