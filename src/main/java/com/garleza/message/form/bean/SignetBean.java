/*
 * Gson model for a seal-use request: the file and seal type names, the company and file to be
 * sealed, a remark, the use date, attached images and an isOut flag, alongside the shared flow,
 * sign and refusal fields. Each JSON key matches its field name.
 */
package com.garleza.message.form.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;

import java.util.List;

public class SignetBean {

    @SerializedName("catalogId")
    public String catalogId;

    @SerializedName("createTime")
    public String createTime;

    @SerializedName("fileTypeName")
    public String fileTypeName;

    @SerializedName("flowInstance")
    public FiVoBean flowInstance;

    @SerializedName("fromHandSign")
    public String fromHandSign;

    @SerializedName("refuseDesc")
    public String refuseDesc;

    @SerializedName("signetCompany")
    public String signetCompany;

    @SerializedName("signetFile")
    public String signetFile;

    @SerializedName("signetRemark")
    public String signetRemark;

    @SerializedName("signetTitle")
    public String signetTitle;

    @SerializedName("signetTypeName")
    public String signetTypeName;

    @SerializedName("toUserName")
    public String toUserName;

    @SerializedName("useDate")
    public String useDate;

    @SerializedName("imgList")
    public List<FileBean> imgList;

    /**
     * Primitive int, so an absent or null isOut leaves 0, the same value as an explicit 0.
     */
    @SerializedName("isOut")
    public int isOut;

}
