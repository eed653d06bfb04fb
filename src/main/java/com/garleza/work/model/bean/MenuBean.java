/*
 * Gson model of one menu entry; its public fields are filled from queryUserPrivilegeList results.
 */
package com.garleza.work.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 功能名称
 */

public class MenuBean {

    @SerializedName("menuIcon")
    public String menuIcon;
    @SerializedName("menuId")
    public int menuId;
    @SerializedName("menuName")
    public String menuName;

}
