// Stand-in for the contrarywind wheelview 4.x (not served by any registry): the items a WheelView
// shows, by position.
package com.contrarywind.adapter;

/**
 * Declares only two members; the wheelview library's WheelAdapter also declares indexOf.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
