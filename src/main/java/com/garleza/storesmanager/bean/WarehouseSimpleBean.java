/*
 * Plain holder of a warehouse's id, name and address only.
 */
package com.garleza.storesmanager.bean;

public class WarehouseSimpleBean {

    public String id;
    public String name;
    public String address;

}
