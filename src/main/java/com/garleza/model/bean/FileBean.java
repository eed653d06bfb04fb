package com.garleza.model.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 附件: 文件名、大小(字节)、扩展名与地址; 未上传时 fileUrl 为本地路径。
 */
public class FileBean implements Serializable, Cloneable {

    private Long _id;

    @SerializedName(value = "fileName")
    private String fileName;

    @SerializedName(value = "fileSize")
    private long fileSize;

    @SerializedName(value = "fileType")
    private String fileType;

    @SerializedName(value = "fileUrl")
    private String fileUrl;

    public FileBean(Long _id, String fileName, long fileSize, String fileType, String fileUrl) {
        this._id = _id;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileType = fileType;
        this.fileUrl = fileUrl;
    }

    public FileBean() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

}
