/*
 * Detail of a nursery stock application as read from JSON: creator, state, time, description,
 * nursery name, the stock lines, the attachments as FileBean and the workflow instance.
 */
package com.garleza.nursery.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;

import java.util.List;

public class NurseryStockApplyBean {

    @SerializedName("createUser")
    public String createUser;
    @SerializedName("createUserId")
    public String createUserId;
    @SerializedName("state")
    public int state;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("applyDesc")
    public String applyDesc;
    @SerializedName("nurseryName")
    public String nurseryName;
    /**
     * Each line reuses NurseryStockListBean, so the stock size, count and applyNum come back for
     * every row.
     */
    @SerializedName("nurseryStockRecordDetailVoList")
    public List<NurseryStockListBean> stockRecordDetails;
    @SerializedName("attachList")
    public List<FileBean> attachments;
    @SerializedName("flowInstance")
    public FiVoBean flowInstance;

}
