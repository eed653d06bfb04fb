/*
 * Response for one document's detail: chattelDoc holds the header with its workflow instance and
 * attachments, and detailObjects holds its lines; Gson fills both from the annotated keys.
 */
package com.garleza.chattelmanager.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;

import java.util.List;

public class ChattelDocBean {


    @SerializedName("chattelDoc")
    public ChattelDocInfo chattelDoc;

    /**
     * The Java name detailObjects differs from the JSON key deleitailObjects; only the annotation
     * string decides which key Gson reads.
     */
    @SerializedName("deleitailObjects")
    public List<ChattelInventoryItem> detailObjects;

    public static class ChattelDocInfo {

        @SerializedName("createTime")
        public String createTime;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("srcWarehouseName")
        public String srcWarehouseName;
        @SerializedName("targetWarehouseName")
        public String targetWarehouseName;
        /**
         * docType and state are primitive ints, so an absent key reads as 0.
         */
        @SerializedName("docType")
        public int docType;
        @SerializedName("state")
        public int state;
        @SerializedName("receiveUserName")
        public String receiveUserName;
        @SerializedName("flowAuditTime")
        public String flowAuditTime;
        /**
         * Attachments here are typed FileBean, so Gson builds FileBean objects for them rather
         * than generic values.
         */
        @SerializedName("attachs")
        public List<FileBean> attachs;
        @SerializedName("createUser")
        public String createUser;
        @SerializedName("createUserId")
        public String createUserId;
        @SerializedName("flowInstance")
        public FiVoBean flowInstance;
        @SerializedName("handleReason")
        public String handleReason;
        @SerializedName("handleResult")
        public String handleResult;
    }
}
