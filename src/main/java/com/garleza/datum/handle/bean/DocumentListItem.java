package com.garleza.datum.handle.bean;

/**
 * 信息列表显示bean
 */

public class DocumentListItem {
    //创建时间
    @com.google.gson.annotations.SerializedName("createTime")
    public String createTime;
    //创建人
    @com.google.gson.annotations.SerializedName("createUser")
    public String createUser;
    //创建人ID
    @com.google.gson.annotations.SerializedName("createUserId")
    public String createUserId;
    //信息名称
    @com.google.gson.annotations.SerializedName("docName")
    public String docName;
    //状态
    @com.google.gson.annotations.SerializedName("docStateName")
    public String docStateName;
    //documentHandleId
    @com.google.gson.annotations.SerializedName("handleId")
    public String handleId;

}
