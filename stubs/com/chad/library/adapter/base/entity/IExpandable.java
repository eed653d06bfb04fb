// Stand-in for BaseRecyclerViewAdapterHelper 2.x's IExpandable: an item with child items that a
// BaseQuickAdapter can expand into the list below it and collapse again.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
