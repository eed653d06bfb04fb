/*
 * Holds one menu row: an Integer for the left image and the right-hand text, both set through the
 * only constructor.
 */
package com.garleza.attendanceanalyze.bean;

import com.google.gson.annotations.SerializedName;

public class MenuItemBean {

    @SerializedName("leftImage")
    public Integer leftImage;
    @SerializedName("rightText")
    public String rightText;

    public MenuItemBean(Integer leftImage, String rightText) {
        this.leftImage = leftImage;
        this.rightText = rightText;
    }
}
