/*
 * A work menu entry mapped by Gson, with icon, display name and numeric id, as returned by
 * queryWorkRecordMenu.
 */
package com.garleza.workcircle.model.bean;

import com.google.gson.annotations.SerializedName;

public class WorkMenu {

    @SerializedName(value = "menuIcon")
    public String menuIcon;
    @SerializedName(value = "menuName")
    public String menuName;
    @SerializedName(value = "menuId")
    public int menuId;

}
