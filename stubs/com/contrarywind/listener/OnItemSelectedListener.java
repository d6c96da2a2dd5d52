// Stand-in for the contrarywind wheelview 4.x (not served by any registry): called when the user
// settles a WheelView on an item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
