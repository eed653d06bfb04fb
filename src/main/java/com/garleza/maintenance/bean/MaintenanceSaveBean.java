/*
 * Gson payload for saving one entry on a daily-check log, identified by maintenanceManageId. It
 * carries the company, the creating user, a description, an integer source type and FileBean image
 * attachments.
 */
package com.garleza.maintenance.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.List;

/**
 * 日志保存VO
 */
public class MaintenanceSaveBean {

    @SerializedName("description")
    public String description;              //描述/要求
    @SerializedName("maintenanceManageId")
    public String maintenanceManageId;      //日志ID
    @SerializedName("companyId")
    public String companyId;
    @SerializedName("maintenanceManageType")
    public int maintenanceManageType;               //日志来源
    @SerializedName("createUserId")
    public String createUserId;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("maintenanceImg")
    public List<FileBean> maintenanceImg;
}
