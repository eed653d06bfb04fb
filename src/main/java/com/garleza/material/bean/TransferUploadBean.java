/*
 * Carries a transfer request for upload through Gson on top of CidBean: destination address, apply
 * type, warehouse state, device type and count, reason, source stock id, workflow nodes as
 * NodeListUploadBean objects, and two image lists.
 */
package com.garleza.material.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.CidBean;
import com.garleza.workflow.bean.NodeListUploadBean;

import java.util.List;

public class TransferUploadBean extends CidBean {

    @SerializedName("toAddress")
    public String toAddress;
    @SerializedName("toAddressId")
    public String toAddressId;
    @SerializedName("toAddressType")
    public int toAddressType;
    @SerializedName("applyType")
    public int applyType;
    @SerializedName("warehoseState")
    public int warehoseState;
    @SerializedName("deviceType")
    public int deviceType;
    @SerializedName("deviceNum")
    public int deviceNum;
    @SerializedName("reason")
    public String reason;
    @SerializedName("stockActualityId")
    public String stockActualityId;
    @SerializedName("nodeList")
    public List<NodeListUploadBean> nodeList;
    /**
     * This is a raw List, so Gson serializes each element by its runtime type.
     */
    @SerializedName("repertoryImg")
    public List repertoryImg;
    @SerializedName("useImg")
    public List useImg;




}
