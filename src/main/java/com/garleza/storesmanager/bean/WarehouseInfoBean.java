/*
 * Plain holder of a warehouse's id, name, address and int type.
 */
package com.garleza.storesmanager.bean;

/**
 * 仓库实体
 * */

public class WarehouseInfoBean {

    public String id;
    public String name;
    public String address;
    public int type;

}
