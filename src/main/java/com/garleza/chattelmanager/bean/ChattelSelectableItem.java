/*
 * A list entry for a multi-type adapter: it reports its view type through getItemType and carries
 * checked, expanded and selected flags that all start false.
 */
package com.garleza.chattelmanager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChattelSelectableItem implements MultiItemEntity {


    /**
     * ItemType
     */
    protected int itemType;


    /**
     * 是否被选择
     */
    public boolean checked = false;

    /**
     * 是否扩展
     */
    public boolean expanded = false;

    /**
     * 是否选中
     */
    public boolean selected = false;


    @Override
    public int getItemType() {
        return itemType;
    }
}
