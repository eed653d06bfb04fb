/*
 * Gson model of a daily-check log, carrying title, date, responsible user, required rectification
 * date, project id, description and attached images.
 */
package com.garleza.maintenance.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.List;

/**
 * 日志列表数据
 */
public class MaintenanceManageBean {

    @SerializedName("maintenanceManageTitle")
    public String manageTitle;                      //标题
    @SerializedName("maintenanceManageDate")
    public String manageDate;                       //时间
    @SerializedName("responsibleUser")
    public String responsibleUser;                  //责任人
    @SerializedName("responsibleUserId")
    public String responsibleUserId;
    @SerializedName("maintenanceManageRqstdDate")
    public String requestDate;                      //要求整改时间
    @SerializedName("projectId")
    public String projectId;
    @SerializedName("description")
    public String description;
    /**
     * Attachments here are FileBean objects, not the plain string URLs used in
     * MaintenanceDetailBean.
     */
    @SerializedName("imgAttach")
    public List<FileBean> imgAttach;
}
