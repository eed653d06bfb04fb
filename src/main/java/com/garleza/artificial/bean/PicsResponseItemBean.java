/*
 * Describes one attached file returned by the server: its URL, size, name and type.
 */
package com.garleza.artificial.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PicsResponseItemBean implements Serializable {

	@SerializedName("fileUrl")
	public String fileUrl;
	/**
	 * A primitive long, so a missing key leaves it at 0.
	 */
	@SerializedName("fileSize")
	public long fileSize;
	@SerializedName("fileName")
	public String fileName;
	@SerializedName("fileType")
	public String fileType;
}
