/*
 * Gson model of one menu entry: display name, icon, numeric id and nested child entries of the
 * same type.
 */
package com.garleza.my.stat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuItem {

    @SerializedName("menuName")
    public String menuName;
    @SerializedName("menuIcon")
    public String icon;
    @SerializedName("menuId")
    public int     menuId;

    @SerializedName("children")
    public List<MenuItem> children;
}
