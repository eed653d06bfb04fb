/*
 * Gson model of the home payload: notices, banners and menu groups, each mapped from its exact
 * server key.
 */
package com.garleza.home.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeDataBean {

    @SerializedName("noticeVoList")
    public List<NoticeBean> notices;
    @SerializedName("bannerList")
    public List<BannerBean> banners;
    @SerializedName("menuGrouVoList")
    public List<MenuGroupBean> menuGroups;
}
