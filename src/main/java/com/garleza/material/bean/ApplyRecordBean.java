/*
 * Carries one material application record as JSON through Gson, adding device, handling result,
 * reason and image fields to CidBean. Each JSON key comes from its SerializedName string and is
 * matched exactly.
 */
package com.garleza.material.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.CidBean;

import java.util.List;

public class ApplyRecordBean extends CidBean {

    @SerializedName("deviceNum")
    public String deviceNum;
    @SerializedName("deviceType")
    public int deviceType;
    @SerializedName("dealResult")
    public String dealResult;
    @SerializedName("dealType")
    public int dealType;
    @SerializedName("reason")
    public String reason;
    @SerializedName("stockActualityId")
    public String stockActualityId;
    @SerializedName("applyType")
    public int applyType;
    /**
     * Typed as Object, so Gson keeps whatever JSON shape arrives and writes it back by its runtime
     * type.
     */
    @SerializedName("nodeList")
    public Object nodeList;
    @SerializedName("currentImg")
    public List currentImg;
    @SerializedName("warehoseState")
    public int warehoseState;

}
