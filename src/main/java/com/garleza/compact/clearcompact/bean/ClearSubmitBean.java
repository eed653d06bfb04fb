/*
 * Request body for submitting a clearing; it inherits CidBean's fields, which are serialized
 * alongside these. nodeList is an Object, so it is written as whatever value is assigned.
 */
package com.garleza.compact.clearcompact.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.CidBean;

import java.util.List;

public class ClearSubmitBean extends CidBean{

    @SerializedName("contractId")
    public String contractId;
    @SerializedName("ruleId")
    public String ruleId;
    @SerializedName("nodeList")
    public Object nodeList;
    @SerializedName("settlementDesc")
    public String settlementDesc;
    @SerializedName("settlementMoney")
    public String settlementMoney;
    @SerializedName("menuId")
    public int menuId;
    @SerializedName("menuName")
    public String menuName;
    @SerializedName("contractFileList")
    public List<Object> contractFileList;
}
