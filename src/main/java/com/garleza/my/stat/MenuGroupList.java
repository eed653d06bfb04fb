/*
 * Gson model for the menu response: a list of named groups, each holding its own list of menu
 * entries.
 */
package com.garleza.my.stat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuGroupList {

    @SerializedName("menuGrouVoList")
    public List<MenuGroup> menuGroups;


    public static class MenuGroup {
        @SerializedName("groupName")
        public String  groupName;

        @SerializedName("fixMenuList")
        public List<MenuItem> menuItems;

    }

}
