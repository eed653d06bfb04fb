/*
 * Gson model of a home notice that holds only its title.
 */
package com.garleza.home.bean;

import com.google.gson.annotations.SerializedName;

public class NoticeBean {

    @SerializedName("noticeTitle")
    public String noticeTitle;
}
