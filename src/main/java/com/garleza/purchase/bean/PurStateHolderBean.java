/*
 * Wraps a mutable int so several holders can share and change one state value by reference.
 */
package com.garleza.purchase.bean;

public class PurStateHolderBean {
    public PurStateHolderBean(int value) {
        this.value = value;
    }

    public int value;
}
