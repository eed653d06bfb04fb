/*
 * Gson and Parcelable model of a menu entry that can hold child menus of its own type, so a whole
 * menu tree can be passed between screens. Parcelling writes and reads fields in one fixed order.
 * position and expanded are not parcelled and come back as 0 and false.
 */
package com.garleza.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 有二级列表的bean菜单
 */
public class MenuListBean implements Parcelable {
    /**
     * 当前位置坐标
     */
    @Expose(serialize = false, deserialize = false)
    public int position = 0;
    /**
     * 当前是否被选中
     */
    @Expose(serialize = false, deserialize = false)
    public boolean selected;
    /**
     * 菜单描述
     */
    @SerializedName("menuDesc")
    public String menuDesc;
    /**
     * 菜单图标
     */
    @SerializedName("menuIcon")
    public String menuIcon;
    /**
     * 菜单ID
     */
    @SerializedName("menuId")
    public int menuId;
    /**
     * 菜单名称
     */
    @SerializedName("menuName")
    public String menuName;
    /**
     * 所有的子菜单
     */
    @SerializedName("children")
    public ArrayList<MenuListBean> children;
    /**
     * 功能介绍页地址
     */
    @SerializedName("url")
    public String url;
    /**
     * 角标数
     */
    @SerializedName("mark")
    public int mark;
    /**
     * 当前是否展开
     */
    @Expose(serialize = false, deserialize = false)
    public boolean expanded;


    public MenuListBean() {
    }


    /**
     * Reads fields in exactly the order writeToParcel wrote them; changing one side without the
     * other shifts every later value. children is rebuilt recursively through CREATOR, and a null
     * list comes back as null.
     */
    protected MenuListBean(Parcel in) {
        menuDesc = in.readString();
        menuIcon = in.readString();
        menuId = in.readInt();
        menuName = in.readString();
        children = in.createTypedArrayList(CREATOR);
        selected = in.readByte() != 0;
        url = in.readString();
        mark = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(menuDesc);
        dest.writeString(menuIcon);
        dest.writeInt(menuId);
        dest.writeString(menuName);
        // Each child is written through its own writeToParcel, so the whole subtree is parcelled.
        // A null list is marked so that it reads back as null.
        dest.writeTypedList(children);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(url);
        dest.writeInt(mark);
    }


    public static final Creator<MenuListBean> CREATOR = new Creator<MenuListBean>() {
        @Override
        public MenuListBean createFromParcel(Parcel in) {
            return new MenuListBean(in);
        }

        @Override
        public MenuListBean[] newArray(int size) {
            return new MenuListBean[size];
        }
    };
}
