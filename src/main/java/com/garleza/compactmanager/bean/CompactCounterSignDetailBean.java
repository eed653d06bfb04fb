/*
 * Gson fills this model with the detail of one counter-sign. The top level holds the title, type,
 * state, people, remarks and images. processList holds one CounterProcessVo for each approval
 * step, each with its own opinion, result code and attachments. Both classes are Serializable, but
 * Java serialization fails at runtime unless every element in these lists, FileBean included, is
 * serializable too.
 */
package com.garleza.compactmanager.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.io.Serializable;
import java.util.List;

public class CompactCounterSignDetailBean implements Serializable {

    @SerializedName("nodeInstanceId")
    public long nodeInstanceId;
    @SerializedName("counterSignTitle")
    public String counterSignTitle;
    /**
     * The type is a long here, while CompactCounterSignAddBean sends counterSignType as a String.
     * Its readable label is in counterSignTypeName.
     */
    @SerializedName("counterSignType")
    public long counterSignType;
    @SerializedName("createUser")
    public String createUser;
    /**
     * Numeric state code. stateName holds the matching display text.
     */
    @SerializedName("state")
    public int state;
    @SerializedName("approveUser")
    public String approveUser;
    @SerializedName("stateName")
    public String stateName;
    @SerializedName("currentUser")
    public String currentUser;
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("counterSignContactor")
    public String counterSignContactor;
    @SerializedName("counterSignId")
    public long counterSignId;
    @SerializedName("remarks")
    public String remarks;
    @SerializedName("createUserId")
    public String createUserId;
    @SerializedName("auditUserId")
    public String auditUserId;
    @SerializedName("counterSignTypeName")
    public String counterSignTypeName;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("nextApproveUser")
    public String nextApproveUser;
    /**
     * Gson binds the JSON key isNext to this boolean. If the key is absent, the field keeps its
     * default of false.
     */
    @SerializedName("isNext")
        /* 是否是下一节点 */
    public boolean isNext;

    @SerializedName("processList")
    public List<CounterProcessVo> processList;

    /**
     * One step in the approval trail. isApprove is a String, while auditResult is an int code. The
     * class is static, so Gson can build it without an outer instance.
     */
    public static class CounterProcessVo implements Serializable {
        @SerializedName("content")
        public String content;
        @SerializedName("isApprove")
        public String isApprove;
        @SerializedName("auditTime")
        public String auditTime;
        // 审批意见
        @SerializedName("auditDesc")
        public String auditDesc;
        // 审批状态
        @SerializedName("auditResult")
        public int auditResult;
        @SerializedName("auditUserName")
        public String auditUserName;

        @SerializedName("attachList")
        public List<FileBean> attachList;
    }

    /**
     * Images of the counter-sign itself, kept apart from each step's attachList.
     */
    @SerializedName("imgList")
    public List<FileBean> imgList;

}
