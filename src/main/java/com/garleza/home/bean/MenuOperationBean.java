/*
 * Gson model of one menu operation: its name, its web page address and a sub-menu name.
 */
package com.garleza.home.bean;

import com.google.gson.annotations.SerializedName;

public class MenuOperationBean {
    @SerializedName("menuName")
    public String menuName;
    @SerializedName("operateUrl")
    public String operateUrl;
    @SerializedName("subMenuName")
    public String subMenuName;
}
