package com.garleza.home.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of fixed menus on the home page.
 */
public class MenuGroupBean {

    @SerializedName("groupId")
    public String groupId;
    @SerializedName("groupName")
    public String groupName;
    @SerializedName("icon")
    public String icon;
    @SerializedName("images")
    public List<String> images;
    @SerializedName("fixMenuList")
    public ArrayList<MenuListBean> fixMenuList;

    /**
     * Client-side UI state, not mapped by a serialized name.
     */
    public boolean expanded;
}
