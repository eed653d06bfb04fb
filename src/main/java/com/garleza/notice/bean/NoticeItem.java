package com.garleza.notice.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the notice list as deserialized by Gson.
 */
public class NoticeItem {

    @SerializedName("id")
    private long id;
    @SerializedName("noticeTitle")
    private String noticeTitle;
    @SerializedName("noticeContents")
    private String noticeContents;
    @SerializedName("readState")
    private String readState;
    @SerializedName("createUser")
    private String createUser;
    @SerializedName("createTime")
    private String createTime;

    public long getId() {
        return id;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeContents() {
        return noticeContents;
    }

    public String getReadState() {
        return readState;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateTime() {
        return createTime;
    }
}
