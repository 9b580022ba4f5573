// Stand-in for BaseRecyclerViewAdapterHelper 2.x (only 3.x is served and the code uses the 2.x API): an item that names its view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
