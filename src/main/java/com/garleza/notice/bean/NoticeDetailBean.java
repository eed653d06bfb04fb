/*
 * Holds one notice's detail as Gson fills it from the JSON keys named in each annotation: title,
 * body text, creator name and id, creation time, and a list of attached image files.
 */
package com.garleza.notice.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.List;

public class NoticeDetailBean {

    @SerializedName("createTime")
    public String createTime;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("createUserId")
    public String createUserId;
    @SerializedName("noticeContents")
    public String noticeContents;
    @SerializedName("noticeTitle")
    public String noticeTitle;


    @SerializedName("noticeImg")
    public List<FileBean> noticeImg;
}
