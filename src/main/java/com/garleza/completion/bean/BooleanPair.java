/*
 * Holds two boolean flags; the one-argument constructor sets only primary and leaves secondary at
 * false.
 */
package com.garleza.completion.bean;

/**
 * @描述 双数据
 */
public class BooleanPair {

    public boolean primary;

    public boolean secondary;

    public BooleanPair(boolean primary) {
        this.primary = primary;
    }

    public BooleanPair(boolean primary, boolean secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
