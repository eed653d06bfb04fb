/*
 * Describes a stock transfer through Gson on top of CidBean: device count and type, warehouse
 * state, apply type, source stock id, workflow nodes and the destination address.
 */
package com.garleza.material.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.CidBean;

public class TransferBean extends CidBean {

    @SerializedName("deviceNum")
    public String deviceNum;
    @SerializedName("deviceType")
    public int deviceType;
    @SerializedName("warehoseState")
    public int warehoseState;
    /**
     * This is a String here, while ApplyRecordBean and TransferUploadBean map applyType to int.
     */
    @SerializedName("applyType")
    public String applyType;
    @SerializedName("stockActualityId")
    public String stockActualityId;
    @SerializedName("nodeList")
    public String nodeList;
    @SerializedName("toAddress")
    public String toAddress;
    @SerializedName("toAddressId")
    public String toAddressId;
    @SerializedName("toAddressType")
    public int toAddressType;


}
