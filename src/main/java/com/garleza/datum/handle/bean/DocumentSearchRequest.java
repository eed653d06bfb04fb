package com.garleza.datum.handle.bean;

/**
 * 查询信息列表请求参数bean
 */

public class DocumentSearchRequest {
    //信息名称
    @com.google.gson.annotations.SerializedName("docName")
    public String docName;
    //查询类型
    @com.google.gson.annotations.SerializedName("searchType")
    public int searchType;
    //项目id
    @com.google.gson.annotations.SerializedName("projectId")
    public String projectId;

}
