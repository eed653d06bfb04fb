/*
 * Gson model of a home banner's image and link; the one-argument constructor sets only the image.
 */
package com.garleza.home.bean;

import com.google.gson.annotations.SerializedName;

public class BannerBean {

    @SerializedName("linkUrl")
    public String linkUrl;
    @SerializedName("picUrl")
    public String picUrl;

    public BannerBean() {
    }

    public BannerBean(String picUrl) {
        this.picUrl = picUrl;
    }
}
