package com.garleza.model.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 记录: 名称、状态、排序与备注; 保存在成本调拨记录表中(见 CostTransferRecordBeanDao)。
 */
public class RecordBean implements Serializable {

    @SerializedName(value = "id")
    private Long id;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "status")
    private int status;

    @SerializedName(value = "sortOrder")
    private int sortOrder;

    @SerializedName(value = "remark")
    private String remark;

    public RecordBean(Long id, String name, int status, int sortOrder, String remark) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.sortOrder = sortOrder;
        this.remark = remark;
    }

    public RecordBean() {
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
