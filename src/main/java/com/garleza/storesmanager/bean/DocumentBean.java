/*
 * Models one document's full detail as read from JSON: header fields, its workflow instance,
 * attached files and a list of line items, each with its own attachments. Gson fills the public
 * fields by the annotated keys, so a missing key leaves a string or list null and a number zero.
 */
package com.garleza.storesmanager.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;

import java.util.List;

/**
 * 单据详情
 */

public class DocumentBean {

    @SerializedName(value = "createTime")
    public String createTime;
    @SerializedName(value = "createUser")
    public String createUser;
    @SerializedName(value = "createUserId")
    public String createUserId;
    @SerializedName(value = "docCode")
    public String docCode;
    @SerializedName(value = "docType")
    public int docType;
    @SerializedName(value = "flowInstance")
    public FiVoBean flowInstance;
    @SerializedName(value = "handleResult")
    public String handleResult;
    @SerializedName(value = "receiveUserName")
    public String receiveUserName;
    @SerializedName(value = "remarks")
    public String remarks;
    @SerializedName(value = "srcWarehouseName")
    public String srcWarehouseName;
    /**
     * state is an int code and stateName carries its display text, so a screen can show the text
     * without mapping the code.
     */
    @SerializedName(value = "state")
    public int state;
    @SerializedName(value = "stateName")
    public String stateName;
    @SerializedName(value = "targetWarehouseName")
    public String targetWarehouseName;
    @SerializedName(value = "docAttachList")
    public List<FileBean> docAttachList;
    /**
     * Line items of the document; this is null when the key is absent, so code that iterates it
     * needs a null check.
     */
    @SerializedName(value = "docDetailVoList")
    public List<DocumentItemBean> docDetailVoList;

    public static class DocumentItemBean {

        @SerializedName(value = "categoryName")
        public String categoryName;
        @SerializedName(value = "defaultImg")
        public String defaultImg;
        @SerializedName(value = "docDetailId")
        public String docDetailId;
        @SerializedName(value = "itemId")
        public String itemId;
        @SerializedName(value = "itemName")
        public String itemName;
        @SerializedName(value = "itemSpec")
        public String itemSpec;
        /**
         * num is a double, so a fractional quantity such as 2.5 is kept as sent.
         */
        @SerializedName(value = "num")
        public double num;
        @SerializedName(value = "unit")
        public String unit;
        @SerializedName(value = "attachList")
        public List<FileBean> attachList;

    }

}
