package com.garleza.datum.handle.bean;

import java.util.List;

/**
 * 信息上传，入参是json格式
 */

public class DocumentHandleVo {
    //文件名称
    @com.google.gson.annotations.SerializedName("docName")
    public String docName;
    //信息编号
    @com.google.gson.annotations.SerializedName("docNo")
    public String docNo;
    //类型
    @com.google.gson.annotations.SerializedName("docType")
    public int docType;
    //附件列表
    @com.google.gson.annotations.SerializedName("fileList")
    public List<Object> fileList;
    //说明
    @com.google.gson.annotations.SerializedName("remarks")
    public String remarks;
    //项目id
    @com.google.gson.annotations.SerializedName("projectId")
    public String projectId;

}
