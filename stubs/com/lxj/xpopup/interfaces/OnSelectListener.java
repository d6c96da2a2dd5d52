// Stand-in for XPopup 2.x (not served by any registry): the choice made in an asBottomList popup.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
