/*
 * Full completion record returned by the detail query. It holds the header fields and a list of
 * detail entries, each with its type code, a display message for that type, creator, time and
 * attached files. The detail presenter passes the whole object to the view and the details list to
 * the list helper.
 */
package com.garleza.completion.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.List;

/**
 * @描述 完工管理记录详情
 */
public class CompletionRecordDetail {

    @SerializedName("completeManageTitle")
    public String manageTitle;

    @SerializedName("completeManageUnit")
    public String manageUnit;

    @SerializedName("completeManageDate")
    public String manageDate;

    @SerializedName("completeManageState")
    public int manageState;

    /**
     * The detail presenter gives this list to the list helper as page 1 with a total of -1.
     */
    @SerializedName("completeDetails")
    public List<CompletionDetailItem> details;

    public static class CompletionDetailItem {
        @SerializedName("completeManageDetailType")
        public int detailType;

        @SerializedName("completeManageDetailTypeMsg")
        public String detailTypeMsg;

        @SerializedName("createUser")
        public String createUser;

        @SerializedName("createTime")
        public String createTime;

        @SerializedName("detailAttach")
        public List<FileBean> detailAttach;
    }
}
