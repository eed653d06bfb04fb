/*
 * Collects the fields for saving a material record through Gson on top of CidBean: where it is
 * stored, the company and user, the stock's name, count, norm, unit and type, remarks, workflow
 * nodes and images.
 */
package com.garleza.material.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.CidBean;

import java.util.List;

public class MaterialSaveBean extends CidBean {

    @SerializedName("stockAddress")
    public String stockAddress;
    @SerializedName("stockAddressId")
    public String stockAddressId;
    @SerializedName("stockAddressType")
    public int stockAddressType;
    @SerializedName("companyId")
    public String companyId;
    @SerializedName("userName")
    public String userName;
    @SerializedName("stocklName")
    public String stocklName;
    /**
     * This is a String here, unlike the double stockNum in MaterialInfoBean, so whatever text is
     * set is sent as a JSON string.
     */
    @SerializedName("stockNum")
    public String stockNum;
    @SerializedName("stockNorm")
    public String stockNorm;
    @SerializedName("stockUnit")
    public String stockUnit;
    @SerializedName("materialTypeId")
    public String materialTypeId;
    @SerializedName("materialTypeName")
    public String materialTypeName;
    @SerializedName("stockType")
    public int stockType;
    @SerializedName("remarks")
    public String remarks;
    @SerializedName("nodeList")
    public String nodeList;
    @SerializedName("listImg")
    public List listImg;
    @SerializedName("stockImg")
    public List stockImg;

}
