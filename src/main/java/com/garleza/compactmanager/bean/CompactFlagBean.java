/*
 * Holds one mutable int flag that starts at 0.
 */
package com.garleza.compactmanager.bean;

public class CompactFlagBean {

    public int flag = 0;
}
