/*
 * Title and time pair mapped by Gson.
 */
package com.garleza.projectinfo.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @Description 显示title和时间的通用bean
 */
public class TitleTimeBean {

    /**
     * 标题
     */
    @SerializedName("title")
    public String title;

    /**
     * 时间
     */
    @SerializedName("time")
    public String time;

    /**
     * Leaves both fields null, for Gson or later assignment.
     */
    public TitleTimeBean() {
    }

    /**
     * Fills both fields at once.
     */
    public TitleTimeBean(String title, String time) {
        this.title = title;
        this.time = time;
    }
}
