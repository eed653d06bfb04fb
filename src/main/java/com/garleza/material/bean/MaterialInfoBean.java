/*
 * Describes one stored material item read through Gson on top of CidBean, with stock name, norm,
 * unit, quantity, type, creator, icon and image list. FormDataContract, FormFetchContract and
 * MaterialDetailContract each hand it to their view.
 */
package com.garleza.material.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.CidBean;

import java.util.List;

public class MaterialInfoBean extends CidBean {

    @SerializedName("stocklName")
    public String stocklName;
    @SerializedName("stockNorm")
    public String stockNorm;
    @SerializedName("stockUnit")
    public String stockUnit;
    @SerializedName("stockNum")
    public double stockNum;
    @SerializedName("materialTypeName")
    public String materialTypeName;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("createUserId")
    public String createUserId;
    @SerializedName("icon")
    public String icon;
    @SerializedName("stockImg")
    public List<String> stockImg;

}
