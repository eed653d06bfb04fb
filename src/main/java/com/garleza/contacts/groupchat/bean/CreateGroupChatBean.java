/*
 * Serializable holder for one picked contact's IM ID, avatar, user ID and name;
 * GroupChatPresenter.createGroupChat reads easemobIm for the member list and userName for the
 * invite text.
 */
package com.garleza.contacts.groupchat.bean;

import java.io.Serializable;

/**
 * <p>
 *     创建群聊
 * </p>
 */

public class CreateGroupChatBean implements Serializable{

    /**
     * 环信ID
     */
    public String easemobIm;
    /**
     * 头像
     */
    public String headIcon;
    /**
     *用户ID
     */
    public String userId;
    /**
     * 用户名称
     */
    public String userName;

    /**
     * Leaves every field null, so callers set the public fields directly.
     */
    public CreateGroupChatBean(){

    }
    public CreateGroupChatBean(String easemobIm, String headIcon, String userId, String userName, boolean isSelect) {
        super();
        this.easemobIm = easemobIm;
        this.headIcon = headIcon;
        this.userId = userId;
        this.userName = userName;
    }



}
