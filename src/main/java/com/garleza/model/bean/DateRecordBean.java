package com.garleza.model.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Date;

/**
 * 带时间的记录; 保存在离线上传表中(见 OffLineUploadBeanDao): name 为内容, remark 为地址, code 为类型。
 */
public class DateRecordBean implements Serializable {

    @SerializedName(value = "id")
    private Long id;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "date")
    private Date date;

    @SerializedName(value = "remark")
    private String remark;

    @SerializedName(value = "code")
    private String code;

    public DateRecordBean(Long id, String name, Date date, String remark, String code) {
        this.id = id;
        this.name = name;
        this.date = date;
        this.remark = remark;
        this.code = code;
    }

    public DateRecordBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
