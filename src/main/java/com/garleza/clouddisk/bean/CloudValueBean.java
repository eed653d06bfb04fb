/*
 * Holds one int fixed at construction; outside the class, the private no-argument constructor is
 * reachable only by reflection.
 */
package com.garleza.clouddisk.bean;

public class CloudValueBean {

    int value;

    private CloudValueBean() {
    }

    public CloudValueBean(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
