/*
 * Request body for adding a project: ProjectInfoPresenter.saveProjectInfo serializes it with Gson,
 * so each SerializedName value is the JSON key sent. Unlike the detail bean, it carries
 * bidProjectType as an int and the raw bidMode rather than display names.
 */
package com.garleza.projectinfo.bean;

import com.google.gson.annotations.SerializedName;

/**
 * attachList is typed Object, so Gson serializes whatever value is assigned according to its
 * runtime type.
 */
public class ProjectInfoEditBean {

    /**
     * 主键
     */
    @SerializedName("")
    public String bidProjectCode;

    /**
     * 项目标题
     */
    @SerializedName("bidProjectTitle")
    public String bidProjectTitle;

    /**
     * 项目招标类型
     */
    @SerializedName("bidProjectType")
    public int bidProjectType;

    /**
     * 招标方式
     */
    @SerializedName("bidMode")
    public String bidMode;

    /**
     * 招标时间
     */
    @SerializedName("bidDate")
    public String bidDate;

    /**
     * 召回追踪人
     */
    @SerializedName("traceContactor")
    public String traceContactor;

    /**
     * 召回追踪人电话
     */
    @SerializedName("traceContactorNum")
    public String traceContactorNum;

    /**
     * 项目联系人
     */
    @SerializedName("contactor")
    public String contactor;

    /**
     * 项目联系人电话
     */
    @SerializedName("contactNum")
    public String contactNum;

    /**
     * 招标单位联系人
     */
    @SerializedName("unitContactor")
    public String unitContactor;

    /**
     * 招标单位联系方式
     */
    @SerializedName("unitContactNum")
    public String unitContactNum;

    /**
     * 项目备注
     */
    @SerializedName("bidProjectIntroduction")
    public String bidProjectIntroduction;

    /**
     * 其他内容
     */
    @SerializedName("tbllAttachList")
    public Object attachList;
}
