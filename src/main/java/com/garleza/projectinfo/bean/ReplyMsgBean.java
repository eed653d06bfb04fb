/*
 * Reply payload that ProjectInfoMsgPresenter.sendMsg turns into a JSON body with Gson.
 */
package com.garleza.projectinfo.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @Des 回复项目招标信息Bean
 */

public class ReplyMsgBean {

    /**
     * 留言内容
     */
    @SerializedName("")
    public String content;

    /**
     * bidProjectReceiptId
     */
    @SerializedName("bidProjectReceipt")
    public String bidProjectReceipt;

    /**
     * Sets both fields at once, storing receiptId in bidProjectReceipt.
     */
    public ReplyMsgBean(String content, String receiptId) {
        this.content = content;
        this.bidProjectReceipt = receiptId;
    }
}
