/*
 * Pairs an int menu id with a flow name in public fields decoded by Gson.
 */
package com.garleza.work.model.bean;

import com.google.gson.annotations.SerializedName;

public class MenuFlowBean {

    @SerializedName("menuId")
    public int menuId;
    /*名称*/
    @SerializedName("flowName")
    public String flowName;
}
