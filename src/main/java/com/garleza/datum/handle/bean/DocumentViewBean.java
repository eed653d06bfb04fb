/*
 * Holds the detail of an uploaded document as shown on screen; HandleViewPresenter loads it from
 * the server and passes it whole to HandleDataView.setViewData.
 */
package com.garleza.datum.handle.bean;

import com.garleza.model.bean.FileBean;

import java.util.List;

/**
 * 上传详情界面显示
 */

public class DocumentViewBean {
    @com.google.gson.annotations.SerializedName("docName")
    public String docName;
    @com.google.gson.annotations.SerializedName("docNo")
    public String docNo;
    @com.google.gson.annotations.SerializedName("docTypeName")
    public String docTypeName;
    @com.google.gson.annotations.SerializedName("fileList")
    public List<FileBean> fileList;
    @com.google.gson.annotations.SerializedName("remarks")
    public String remarks;

}
