/*
 * Gson model with public fields for one go-out record's detail, filled from
 * queryOvertimeDetailById and handed whole to the detail view by GoOutDetailPresenter.
 */
package com.garleza.chcekwork.goout.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;

import java.util.List;

public class GoOutDetail {

    @SerializedName(value = "createTime")
    public String createTime;

    @SerializedName(value = "createUser")
    public String createUser;

    @SerializedName(value = "createUserId")
    public String createUserId;

    /**
     * Kept as an int, so a response without this key leaves it at 0.
     */
    @SerializedName(value = "state")
    public int state;

    @SerializedName(value = "outStartTime")
    public String outStartTime;

    @SerializedName(value = "outEndTime")
    public String outEndTime;

    @SerializedName(value = "outDurationDay")
    public String outDurationDay;

    @SerializedName(value = "outAddress")
    public String outAddress;

    @SerializedName(value = "outReason")
    public String outReason;

    @SerializedName(value = "orgName")
    public String orgName;

    /**
     * Workflow instance data for this record.
     */
    @SerializedName(value = "flowInstance")
    public FiVoBean flowInstance;

    /**
     * Attached files; stays null if the response omits the key.
     */
    @SerializedName(value = "outImg")
    public List<FileBean> outImg;
}
