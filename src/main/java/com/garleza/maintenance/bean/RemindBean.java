/*
 * Gson payload describing an expiry-check reminder. It holds the reminder's id, title, date range,
 * reminder date, preparation notes and remarks. It also holds the project or company-wide scope,
 * the creating user, recipient users and images.
 */
package com.garleza.maintenance.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 过期检提醒
 */
public class RemindBean {

    @SerializedName("beginDate")
    public String beginDate;    //开始日期

    @SerializedName("createUser")
    public String createUser;       //登录用户名称

    @SerializedName("createUserId")
    public String createUserId;      //登录用户ID

    @SerializedName("endDate")
    public String endDate;          //结束日期

    @SerializedName("isAll")
    public int isAll;       //是否公司所有项目    1:公司所有项目 0：该项目

    @SerializedName("maintenanceExpireId")
    public String maintenanceExpireId;  //过期检提醒ID

    @SerializedName("maintenanceExpireTitle")
    public String maintenanceExpireTitle;  //过期检提醒标题

    @SerializedName("prepareMatters")
    public String prepareMatters;      //过期检准备事项

    @SerializedName("projectId")
    public String projectId;        //项目ID

    @SerializedName("remarks")
    public String remarks;          //过期检备注

    @SerializedName("warningDate")
    public String warningDate;      //提醒日期

    /**
     * Each recipient serializes as an object with the keys warningUserId and waningUser, as mapped
     * in ExpireUserBean.
     */
    @SerializedName("expireUser")
    public List<ExpireUserBean> expireUser; //接收提醒人员    例：[{“warningUserId":"",waningUser:""},{“warningUserId":"",waningUser:""},……]

    /**
     * This is a raw List, so Gson reads each element as a generic JSON value such as a map, not as
     * a FileBean.
     */
    @SerializedName("imgAttach")
    public List imgAttach;          //提醒图片

}
