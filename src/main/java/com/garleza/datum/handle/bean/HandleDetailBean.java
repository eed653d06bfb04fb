package com.garleza.datum.handle.bean;

import java.util.List;

/**
 * 信息跟进详情
 */

public class HandleDetailBean {
    //信息上传负责人
    @com.google.gson.annotations.SerializedName("documentHandleVo")
    public HandleUserInfo documentHandleVo;
    //信息跟进
    @com.google.gson.annotations.SerializedName("handleItemVos")
    public java.util.List<HandleItemVo> handleItemVos;
    //底部按钮处理状态
    @com.google.gson.annotations.SerializedName("state")
    public int state;

    //信息跟进item
    public static class HandleItemVo{
        //创建时间
        @com.google.gson.annotations.SerializedName("createTime")
        public String createTime;
        //创建人
        @com.google.gson.annotations.SerializedName("createUser")
        public String createUser;
        //信息跟进ID
        @com.google.gson.annotations.SerializedName("handleItemId")
        public String handleItemId;
        //操作类型
        @com.google.gson.annotations.SerializedName("itemType")
        public int itemType;
        //跟进项名称
        @com.google.gson.annotations.SerializedName("itemTypeName")
        public String itemTypeName;
        //状态
        @com.google.gson.annotations.SerializedName("state")
        public int state;
        //状态名称
        @com.google.gson.annotations.SerializedName("stateName")
        public String stateName;
    }

    //上传人
    public static class HandleUserInfo{
        //创建时间
        @com.google.gson.annotations.SerializedName("createTime")
        public String createTime;
        //创建人
        @com.google.gson.annotations.SerializedName("createUser")
        public String createUser;
        //信息名称
        @com.google.gson.annotations.SerializedName("docName")
        public String docName;
    }
}
