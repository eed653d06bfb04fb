/*
 * Wraps a ScheduleProgressBean as a row of an expandable multi-type list, with three display
 * strings and a fixed nesting level.
 */
package com.garleza.schedule.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 节点展开使用Item
 */

public class ScheduleNodeItems {
    public static class ScheduleNodeItem extends AbstractExpandableItem implements MultiItemEntity {
        public ScheduleProgressBean node;
        /**
         * Set only from the constructor argument; setExpanded is never called, so the inherited
         * expansion state is left alone.
         */
        public boolean expanded;

        public String firstText;
        public String secondText;
        public String thirdText;

        private final int itemType;
        private int level;

        public ScheduleNodeItem(ScheduleProgressBean node, boolean expand, String first, String second, String third, int level) {
            this.node = node;
            this.expanded = expand;
            this.firstText = first;
            this.secondText = second;
            this.thirdText = third;
            this.level = level;
            // Reads node.projectType, so a null node fails here; the type is fixed at
            // construction.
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
}
