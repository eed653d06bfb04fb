/*
 * Holds the detail of one instant price, which InstantPriceDetailPresenter.queryInstantPrice takes
 * from the response and passes to the view's queryFinish. Besides the header fields, it carries
 * the attached files and processList, which has one nested InstantPriceProcessVo per audit step
 * with that step's result, remarks, time and attachments. The class and its nested class are
 * Serializable, so an instance can be put whole into an Android Bundle or Intent. That only
 * succeeds if every object in imgList and attachList is Serializable as well.
 */
package com.garleza.makeprice.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.io.Serializable;
import java.util.List;

public class PriceNewDetailBean implements Serializable {

    @SerializedName("instantPriceId")
    public long instantPriceId;
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("priceTaraget")
    public String priceTaraget;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("currentUser")
    public String currentUser;
    @SerializedName("nextApproveUser")
    public String nextApproveUser;
    @SerializedName("applyPrice")
    public String applyPrice;
    @SerializedName("state")
    public int state;
    @SerializedName("stateName")
    public String stateName;
    /**
     * This is a primitive boolean, so when the key is absent Gson leaves it false.
     */
    @SerializedName("isNext")
    public boolean isNext;
    @SerializedName("approveUser")
    public String approveUser;
    @SerializedName("effectReason")
    public String effectReason;//影响因素
    @SerializedName("imgList")
    public List<FileBean> imgList;// 文件集合


    /**
     * These ids are longs, so an absent key reads as 0 rather than null.
     */
    @SerializedName("createUserId")
    public long createUserId;
    @SerializedName("auditUserId")
    public long auditUserId;
    @SerializedName("nodeInstanceId")
    public long nodeInstanceId;

    @SerializedName("processList")
    public List<InstantPriceProcessVo> processList;

    /**
     * It is declared static so that Gson can build it without an enclosing PriceNewDetailBean, and
     * so that serializing it does not pull in an outer instance.
     */
    public static class InstantPriceProcessVo implements Serializable {
        @SerializedName("auditDescPrice")
        public String auditDescPrice;
        @SerializedName("auditRemaks")
        public String auditRemaks;
        @SerializedName("auditUserName")
        public String auditUserName;
        @SerializedName("auditResult")
        public int auditResult;
        @SerializedName("auditTime")
        public String auditTime;
        @SerializedName("content")
        public String content;
        @SerializedName("isApprove")
        public String isApprove;

        @SerializedName("attachList")
        public List<FileBean> attachList;
    }


}
