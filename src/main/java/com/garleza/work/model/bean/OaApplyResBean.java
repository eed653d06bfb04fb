/*
 * Read-only record of a request with several items, decoded by Gson and read through getters.
 * Besides the creator, date, intent and int state, it nests FileBean attachments, the
 * approval-flow FiVoBean and a list of the static ApplyResItem type.
 */
package com.garleza.work.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;

import java.util.List;

public class OaApplyResBean {
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUser")
    private String createUser;
    @SerializedName("createUserId")
    private String createUserId;
    @SerializedName("flowInstance")
    private FiVoBean flowInstance;
    /**
     * Single id string kept next to the attachList of full FileBean entries. The two are decoded
     * independently.
     */
    @SerializedName("attachId")
    private String attachId;
    @SerializedName("resDate")
    private String resDate;
    @SerializedName("resIntent")
    private String resIntent;
    /**
     * 0 when the key is absent.
     */
    @SerializedName("state")
    private int state;
    @SerializedName("attachList")
    private List<FileBean> attachList;
    /**
     * Null, not empty, when the JSON lacks this key, and so is attachList.
     */
    @SerializedName("oaApplyResItemList")
    private List<ApplyResItem> oaApplyResItemList;

    public List<FileBean> getAttachList() {
        return attachList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public FiVoBean getFlowInstance() {
        return flowInstance;
    }

    public String getAttachId() {
        return attachId;
    }

    public String getResDate() {
        return resDate;
    }

    public String getResIntent() {
        return resIntent;
    }

    public int getState() {
        return state;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public List<ApplyResItem> getOaApplyResItemList() {
        return oaApplyResItemList;
    }

    /**
     * Static nested type, so Gson can create it without an enclosing OaApplyResBean instance.
     */
    public static class ApplyResItem {
        /*项目名称*/
        @SerializedName("itemName")
        private String itemName;
        /*所需人数*/
        @SerializedName("itemNumber")
        private String itemNumber;

        public String getItemName() {
            return itemName;
        }

        /**
         * Returned as the raw string from the JSON, not a number.
         */
        public String getItemNumber() {
            return itemNumber;
        }
    }
}
