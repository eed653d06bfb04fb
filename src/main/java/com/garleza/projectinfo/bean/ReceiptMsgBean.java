package com.garleza.projectinfo.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @Description 项目招标留言Bean
 */

public class ReceiptMsgBean {

    /**
     * 收到时间
     */
    @SerializedName("createTime")
    public String createTime;

    /**
     * 用户头像
     */
    @SerializedName("headIcon")
    public String headIcon;

    /**
     * 创建人
     */
    @SerializedName("createUser")
    public String createUser;

    /**
     * 信息
     */
    @SerializedName("bidProjectReceipt")
    public String bidProjectReceipt;
}
