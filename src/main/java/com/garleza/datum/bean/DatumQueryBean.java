/*
 * Gson-mapped request fields added to CidBean: a date range, menu and rule ids, a node list
 * string, remarks, a cart-source flag and catalog ids.
 */
package com.garleza.datum.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.CidBean;

import java.util.List;

public class DatumQueryBean extends CidBean {

    @SerializedName(value = "beginDate")
    public String beginDate;
    @SerializedName(value = "endDate")
    public String endDate;

    @SerializedName(value = "menuId")
    public int menuId;
    @SerializedName(value = "ruleId")
    public String ruleId;
    @SerializedName(value = "nodeList")
    public String nodeList;
    @SerializedName(value = "remarks")
    public String remarks;
    @SerializedName(value = "isCartSource")
    public int isCartSource;
    /**
     * Raw List, so Gson serializes each element by its runtime type.
     */
    @SerializedName(value = "catalogIds")
    public List catalogIds;
}
