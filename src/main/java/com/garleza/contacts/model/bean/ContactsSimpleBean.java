/*
 * Plain holder of text fields with a level and a code.
 */
package com.garleza.contacts.model.bean;

public class ContactsSimpleBean {
    public String title;
    public String content;
    public String remark;
    public String description;
    public int level;
    public int code;
}
