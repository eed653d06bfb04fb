/*
 * Receives the full detail of a material item from JSON through Gson: the flow instance, the
 * stock's name, norm, unit and type, quantities, addresses, several image lists and the handling
 * result. It is the type passed to setDetail in ApplyContract and DetailContract.
 */
package com.garleza.material.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;

import java.util.List;

public class MaterialDetail {

    @SerializedName("flowInstance")
    public FiVoBean flowInstance;
    @SerializedName("stocklName")
    public String stocklName;
    @SerializedName("stockNorm")
    public String stockNorm;
    @SerializedName("stockUnit")
    public String stockUnit;
    @SerializedName("stockImg")
    public List<String> stockImg;
    /**
     * This is a double here, while other beans map the same deviceNum key to String or int, so
     * values move between them only with conversion.
     */
    @SerializedName("deviceNum")
    public double deviceNum;
    @SerializedName("deviceType")
    public int deviceType;
    @SerializedName("repertoryImg")
    public List<String> repertoryImg;
    @SerializedName("useImg")
    public List<String> useImg;
    @SerializedName("fromAddress")
    public String fromAddress;
    @SerializedName("toAddress")
    public String toAddress;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("historyNum")
    public double historyNum;
    @SerializedName("dealResult")
    public String dealResult;
    @SerializedName("remarks")
    public String remarks;
    @SerializedName("listImg")
    public List<String> listImg;
    @SerializedName("dealImg")
    public List<String> dealImg;
    @SerializedName("reason")
    public String reason;
    @SerializedName("dealType")
    public int dealType;
    @SerializedName("materialTypeName")
    public String materialTypeName;
    @SerializedName("createUser")
    public String createUser;

}
