package com.garleza.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 菜单角标: 一级菜单的未处理数量,及其下各子菜单的角标。
 */
public class MenuMarkBean implements Serializable {

    @SerializedName(value = "menuId")
    public int menuId;

    @SerializedName(value = "markCount")
    public int markCount;

    @SerializedName(value = "subMenuMarks")
    public List<SubMenuMark> subMenuMarks;

    /**
     * 子菜单角标
     */
    public static class SubMenuMark implements Serializable {

        @SerializedName(value = "menuId")
        public int menuId;

        @SerializedName(value = "mark")
        public int mark;
    }
}
