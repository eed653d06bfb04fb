/*
 * Group-member grid entry: a contact plus a tile type marker.
 */
package com.garleza.message.setting;

import com.garleza.model.bean.ContactsPersonBean;

/**
 * Description: 群聊成员显示、添加、删除
 */
public class ChatPersonBean extends ContactsPersonBean {
    /**
     * The settings screen sets 1 for the add tile and 2 for the remove tile. Any other value is
     * handled as a plain member entry.
     */
    public int type;
}
