// Stand-in for BaseRecyclerViewAdapterHelper 2.x (only 3.x is served and the code uses the 2.x API): an item with children that an adapter can expand.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
