/*
 * Groups goods that share a group name and code into one selectable list item. It is built from
 * its first member, and later goods are appended to goodsList.
 */
package com.garleza.chattelmanager.bean;

import java.util.ArrayList;
import java.util.List;

public class ChattelGoodsGroup extends ChattelSelectableItem {
    public String groupName;
    public String groupCode;
    public List<ChattelGoodsUiBean> goodsList = new ArrayList<>();

    /**
     * Seeds the group from the given goods, copying its name and code. A null argument fails with
     * a NullPointerException when groupName is read.
     */
    public ChattelGoodsGroup(ChattelGoodsUiBean firstGoods) {
        // Sets the inherited item type to 0 on every group built here.
        itemType = 0;
        goodsList.add(firstGoods);
        groupName = firstGoods.groupName;
        groupCode = firstGoods.groupCode;
    }
}
