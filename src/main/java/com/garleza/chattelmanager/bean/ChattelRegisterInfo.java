/*
 * Carries the data for registering a chattel, adding name, type, amounts, address, images and
 * other fields to CidBean. Gson also writes and reads the inherited fields of CidBean.
 */
package com.garleza.chattelmanager.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.CidBean;

import java.util.List;

public class ChattelRegisterInfo extends CidBean {
    @SerializedName("chattelRegisterNorm")
    public String chattelRegisterNorm;
    @SerializedName("chattelTypeId")
    public String chattelTypeId;
    @SerializedName("chattelTypeName")
    public String chattelTypeName;
    /**
     * The count is sent as a String here, while ChattelDetail reads registerNum as an int.
     */
    @SerializedName("registerNum")
    public String registerNum;
    @SerializedName("registerReason")
    public String registerReason;
    @SerializedName("registerAddress")
    public String registerAddress;
    /**
     * The int fields default to 0 when unset, so 0 is always sent for them.
     */
    @SerializedName("registerAddressType")
    public int registerAddressType;
    @SerializedName("registerAddressId")
    public String registerAddressId;
    @SerializedName("chattelName")
    public String chattelName;
    @SerializedName("chattelMold")
    public int chattelMold;
    @SerializedName("chattelRegisterType")
    public int chattelRegisterType;
    @SerializedName("warehoseState")
    public int warehoseState;
    @SerializedName("chattelNum")
    public String chattelNum;
    /**
     * Declared as Object, so Gson writes whatever runtime type is assigned.
     */
    @SerializedName("nodeList")
    public Object nodeList;
    /**
     * A raw list with no element type, so any element type can be put in and serialized.
     */
    @SerializedName("chattelImg")
    public List chattelImg;
}
