/*
 * Response model for one page of contract messages. recordList holds one CompactRecordBean per
 * contract, with its state, title, category and an isRead int. count holds one
 * CompactReadCountBean per message type, giving that type's unread total. CompactBottomContract's
 * initBottomNum accepts a list of these counts, and totalNum is, per its own comment, the figure
 * shown in the bottom bar.
 */
package com.garleza.compactmanager.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Both nested classes are static, so Gson can create them without an enclosing
 * CompactMessageListBean.
 */
public class CompactMessageListBean {

    //总条数 底边栏的条数
    @SerializedName("totalNum")
    public int totalNum;
    //数据列表
    @SerializedName("recordList")
    public List<CompactRecordBean> recordList;
    //各类型未读消息条数
    @SerializedName("count")
    public List<CompactReadCountBean> count;


    /**
     * 消息列表的Bean
     */
    public static class CompactRecordBean {

        //创建人
        @SerializedName("createUser")
        public String createUser;
        //创建时间
        @SerializedName("createTime")
        public String createTime;
        //合同的状态
        @SerializedName("purchaseContractState")
        public int purchaseContractState;
        //合同的状态名称
        @SerializedName("purchaseContractStateName")
        public String purchaseContractStateName;
        //合同主键ID
        @SerializedName("purchaseContractId")
        public String purchaseContractId;
        //合同标题
        @SerializedName("purchaseContractTitle")
        public String purchaseContractTitle;
        //合同大类
        @SerializedName("purchaseContractTypeName")
        public String purchaseContractTypeName;
        //是否已读
        @SerializedName("isRead")
        public int isRead;
    }

    /**
     * 消息列表中每个类型未读消息的Bean
     */
    public static class CompactReadCountBean {

        //消息类型
        @SerializedName("readType")
        public int readType;
        //未读消息条数
        @SerializedName("noReadCount")
        public int noReadCount;
    }
}
