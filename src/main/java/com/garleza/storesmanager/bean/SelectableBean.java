/*
 * Base for list rows that track selected, expanded and editable flags; getItemType returns the
 * protected type so a multi-type adapter can pick the row layout.
 */
package com.garleza.storesmanager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SelectableBean implements MultiItemEntity {

    public boolean selected = false;
    public boolean expanded = false;
    public boolean editable = false;

    protected int type;

    @Override
    public int getItemType() {
        return type;
    }
}
