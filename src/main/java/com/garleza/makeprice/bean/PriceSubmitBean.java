/*
 * Data for submitting a new instant price. It is built on CidBean, so it can be passed where
 * InstantPriceAddPresenter.addInstantPrice expects a CidBean.
 */
package com.garleza.makeprice.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.CidBean;

import java.util.List;

public class PriceSubmitBean extends CidBean {

    @SerializedName("projectId")
    public String projectId;
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("priceTaraget")
    public String priceTaraget;
    @SerializedName("applyPrice")
    public String applyPrice;
    @SerializedName("auditUser")
    public String auditUser;
    @SerializedName("effectReason")
    public String effectReason;
    @SerializedName("menuId")
    public long menuId;
    @SerializedName("ruleId")
    public String ruleId;
    /**
     * nodeList is one string, not a list.
     */
    @SerializedName("nodeList")
    public String nodeList;
    /**
     * imgList is List<Object>, so Gson writes each element according to its runtime type.
     */
    @SerializedName("imgList")
    public List<Object> imgList;

}
