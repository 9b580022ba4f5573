/*
 * Callback for a click on a list item, passing the item and its position.
 */
package com.pelribex.operateplatform2.base;

public interface OnItemClickListener<T> {
    void onItemClick(T item,int position);
}
