/*
 * Wraps a ScheduleTreeNodeBean as an expandable multi-type list row. The item type is copied from
 * node.projectType at construction, so node must not be null, and level never changes.
 */
package com.garleza.schedule.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 节点展开使用Item
 */

public class ScheduleTreeNodeItem extends AbstractExpandableItem implements MultiItemEntity {
    public ScheduleTreeNodeBean node;

    private final int itemType;
    private int level;

    public ScheduleTreeNodeItem(ScheduleTreeNodeBean node, int level) {
        this.node = node;
        this.level = level;
        this.itemType = this.node.projectType;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
