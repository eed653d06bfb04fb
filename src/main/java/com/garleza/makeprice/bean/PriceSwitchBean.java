/*
 * Holds one on/off flag. The no-argument constructor leaves it false.
 */
package com.garleza.makeprice.bean;

public class PriceSwitchBean {
    public boolean enabled;

    public PriceSwitchBean(boolean enabled) {
        this.enabled = enabled;
    }

    public PriceSwitchBean() {
    }
}
