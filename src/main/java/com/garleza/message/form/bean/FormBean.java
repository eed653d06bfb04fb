/*
 * Gson model for a general form record: title and content, creation time, flow instance, sender
 * and receiver sign strings, a refusal note, the receiving user's name and attached images. Each
 * @SerializedName key equals its field name, so renaming a Java field leaves the JSON key
 * unchanged.
 */
package com.garleza.message.form.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;

import java.util.List;

public class FormBean{

    @SerializedName("catalogId")
    public String catalogId;

    @SerializedName("createTime")
    public String createTime;

    @SerializedName("flowInstance")
    public FiVoBean flowInstance;

    @SerializedName("formContent")
    public String formContent;

    @SerializedName("formTitle")
    public String formTitle;

    @SerializedName("fromHandSign")
    public String fromHandSign;

    @SerializedName("refuseDesc")
    public String refuseDesc;

    @SerializedName("toHandSign")
    public String toHandSign;

    @SerializedName("toUserName")
    public String toUserName;

    /**
     * Stays null when the JSON has no imgList key.
     */
    @SerializedName("imgList")
    public List<FileBean> imgList;

}
