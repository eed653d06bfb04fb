/*
 * Plain holder for a name, code, remark and sort order, where sortOrder defaults to zero.
 */
package com.garleza.chattelmanager.bean;

public class ChattelSimpleInfo {
    public String name;
    public String code;
    public String remark;
    public int sortOrder;
}
