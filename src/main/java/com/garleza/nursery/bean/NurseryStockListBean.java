/*
 * One stock row of a nursery category, mapped by Gson and Serializable; it carries size, level,
 * plant mode, stock count and images, plus chooseNum and applyNum.
 */
package com.garleza.nursery.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.io.Serializable;
import java.util.List;

public class NurseryStockListBean implements Serializable{

    /**
     * The explicit id keeps serialized rows compatible across compatible changes to the class.
     */
    private static final long serialVersionUID = -6884379477006276042L;

    /**
     * The JSON key is plantModeName while the field is named plantModelName.
     */
    @SerializedName("plantModeName")
    public String plantModelName;
    @SerializedName("categoryStockId")
    public String categoryStockId;
    @SerializedName("stockHigh")
    public String stockHigh;
    @SerializedName("nurseryCategoryId")
    public String nurseryCategoryId;
    @SerializedName("stockWidth")
    public String stockWidth;
    @SerializedName("stockLevelTypeName")
    public String stockLevelTypeName;
    @SerializedName("stockNum")
    public int stockNum;
    @SerializedName("stockDiameter")
    public String stockDiameter;
    @SerializedName("categoryName")
    public String categoryName;
    @SerializedName("categoryAttachList")
    public List<FileBean> fileList;

    public int chooseNum;//选择的数量
    @SerializedName("applyNum")
    public int applyNum;//调整数量

}
