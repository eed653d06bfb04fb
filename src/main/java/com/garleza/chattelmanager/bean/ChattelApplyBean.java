/*
 * Holds one chattel application record as Gson reads it; several Java names are shorter than their
 * JSON keys, and the class is not Serializable or Parcelable.
 */
package com.garleza.chattelmanager.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;

import java.util.List;

public class ChattelApplyBean {


    @SerializedName("applyTypeName")
    public String applyTypeName;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("flowInstance")
    public FiVoBean flowInstance;
    /**
     * Numeric fields are primitive ints, so a key missing from the JSON leaves 0, which looks the
     * same as an explicit 0.
     */
    @SerializedName("chattelMold")
    public int chattelMold;
    @SerializedName("chattelName")
    public String chattelName;
    /**
     * The JSON key chattelRegisterSn lands in registerSn; code uses the Java name while the wire
     * keeps the longer key.
     */
    @SerializedName("chattelRegisterSn")
    public String registerSn;
    @SerializedName("chattelTypeId")
    public String chattelTypeId;
    @SerializedName("fromAddress")
    public String fromAddress;
    @SerializedName("applyType")
    public int applyType;
    @SerializedName("historyNum")
    public int historyNum;
    @SerializedName("dealResult")
    public String dealResult;
    @SerializedName("deviceNum")
    public int deviceNum;
    @SerializedName("toUser")
    public String toUser;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("reason")
    public String reason;
    @SerializedName("toAddress")
    public String toAddress;
    @SerializedName("chattelRegisterNorm")
    public String registerNorm;
    @SerializedName("chattelTypeName")
    public String chattelTypeName;
    @SerializedName("fromTime")
    public String fromTime;
    @SerializedName("fromUser")
    public String fromUser;
    /**
     * The keys chattelImg and dealImg arrive as lists of strings in chattelImages and dealImages.
     */
    @SerializedName("chattelImg")
    public List<String> chattelImages;
    @SerializedName("dealImg")
    public List<String> dealImages;
}
