/*
 * Mutable holder for one selected type value, which stays -1 until the int constructor or a caller
 * sets it.
 */
package com.garleza.projectinfo.bean;

/**
 * @Des 保存选择的类型
 */

public class TypeHolderBean {

    /**
     * 保存选中的类型value值
     */
    public int value = -1;

    public TypeHolderBean() {
    }

    public TypeHolderBean(int value) {
        this.value = value;
    }
}
