/*
 * Extends FileBean with the cloud disk's per-file fields. Gson maps each field under its JSON
 * name, and the fields are read and written through plain getters and setters. The presenters fill
 * it from server pages and also from local File objects.
 */
package com.garleza.clouddisk.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

public class CloudLocalFileBean extends FileBean {

    @SerializedName(value = "createTime")
    private String createTime;
    @SerializedName(value = "fileId")
    private String fileId;
    @SerializedName(value = "fileShowType")
    private int fileShowType;
    @SerializedName(value = "fileSizeStr")
    private String fileSizeStr;
    @Expose(serialize = false, deserialize = false)
    public transient boolean isSelected;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public int getFileShowType() {
        return fileShowType;
    }

    public void setFileShowType(int fileShowType) {
        this.fileShowType = fileShowType;
    }

    public String getFileSizeStr() {
        return fileSizeStr;
    }

    public void setFileSizeStr(String fileSizeStr) {
        this.fileSizeStr = fileSizeStr;
    }
}
