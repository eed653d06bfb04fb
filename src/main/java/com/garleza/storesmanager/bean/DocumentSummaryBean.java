/*
 * Holds the short form of a document for list rows, mapped from JSON by Gson; docId identifies the
 * document, and state and stateName give its status as a code and as text.
 */
package com.garleza.storesmanager.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 单据流水信息
 */

public class DocumentSummaryBean {

    @SerializedName(value = "createTime")
    public String createTime;
    @SerializedName(value = "createUserName")
    public String createUserName;
    @SerializedName(value = "detailCount")
    public int detailCount;
    @SerializedName(value = "docCode")
    public String docCode;
    @SerializedName(value = "docId")
    public String docId;
    @SerializedName(value = "state")
    public int state;
    @SerializedName(value = "stateName")
    public String stateName;

}
