/*
 * Holds an approval type's id and name, readable only through getters.
 */
package com.garleza.ui.bean;

/**
 * 选择审批类型
 */
public class ApproveType {

    private int typeId;
    private String typeName;


    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
