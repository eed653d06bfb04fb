/*
 * Gson model of a menu group with its fixed menus, images and nested child groups, so groups form
 * a tree.
 */
package com.garleza.home.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MenuGroupBean {

    @SerializedName("groupId")
    public String groupId;
    @SerializedName("groupName")
    public String title;
    @SerializedName("icon")
    public String iconUrl;
    @SerializedName("images")
    public List<String> moduleImages;
    @SerializedName("fixMenuList")
    public ArrayList<MenuListBean> menus;
    /**
     * 分组展示类型 "1"~"6"
     */
    @SerializedName("type")
    public String type;
    /**
     * 下级分组
     */
    @SerializedName("children")
    public ArrayList<MenuGroupBean> children;

    /**
     * Display state kept next to the server fields; it has no SerializedName key.
     */
    public boolean expanded;
}
