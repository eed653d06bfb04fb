/*
 * Gson model with getters only for one row of a go-out page; GoOutCountPresenter passes lists of
 * these from the page bean to the paged view, and each row carries summary fields plus outId, the
 * same key GoOutDetailPresenter sends to load a detail.
 */
package com.garleza.chcekwork.goout.bean;

import com.google.gson.annotations.SerializedName;

public class GoOutItem {

    @SerializedName(value = "createTime")
    private String createTime;

    @SerializedName(value = "outAddress")
    private String outAddress;

    @SerializedName(value = "outDurationDay")
    private String outDurationDay;

    @SerializedName(value = "outEndTime")
    private String outEndTime;

    @SerializedName(value = "outId")
    private String outId;

    @SerializedName(value = "outStartTime")
    private String outStartTime;

    /**
     * Numeric state sits beside the server-supplied statusName text; both are read as received and
     * neither is derived from the other here.
     */
    @SerializedName(value = "state")
    private int state;

    @SerializedName(value = "statusName")
    private String statusName;

    public String getCreateTime() {
        return createTime;
    }

    public String getOutAddress() {
        return outAddress;
    }

    public String getOutDurationDay() {
        return outDurationDay;
    }

    public String getOutEndTime() {
        return outEndTime;
    }

    public String getOutId() {
        return outId;
    }

    public String getOutStartTime() {
        return outStartTime;
    }

    public int getState() {
        return state;
    }

    public String getStatusName() {
        return statusName;
    }
}
