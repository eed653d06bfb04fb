/*
 * One row of the bid list: creator, project name, bond and performance bond amounts, creation
 * time, bid id and an int state.
 */
package com.garleza.bidrecord.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @Describe 列表
 */

public class BidRecordListBean implements Serializable {

    /**
     * Creator name as the server sends it; state stays 0 when its key is missing from the JSON.
     */
    @SerializedName("createUser")
    public String createUser;
//    项目名称
    @SerializedName("projectName")
    public  String projectName;
//    保证金
    @SerializedName("bondMoney")
    public String  bondMoney;
//     质保金
    @SerializedName("ferformanceBondMoney")
    public String ferformanceBondMoney;
//    创建时间
    @SerializedName("createTime")
    public String createTime;
//    投标id
    @SerializedName("bidId")
    public String bidId;

    //状态
    @SerializedName("state")
    public int state;

}
