package com.garleza.projectcost.bean;

/**
 * Plain row model for SelectCostAdapter. The three constructors fill name and code, plus either a
 * type or the user contact fields. selected starts false until a multi-select click or the caller
 * sets it.
 */
public class SelectItem {
    public String name;
    public String code;
    public String userName;
    public String phone;
    public int type;
    public boolean selected = false;

    public SelectItem(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public SelectItem(String name, String code, int type) {
        this.name = name;
        this.code = code;
        this.type = type;
    }

    public SelectItem(String name, String code, String userName, String phone) {
        this.name = name;
        this.code = code;
        this.userName = userName;
        this.phone = phone;
    }
}
