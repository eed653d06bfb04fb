/*
 * Plain holder that pairs an integer code with a text label; it has no behaviour.
 */
package com.garleza.viruspredent.bean;

public class CodeText {
    public int code;
    public String text;
}
