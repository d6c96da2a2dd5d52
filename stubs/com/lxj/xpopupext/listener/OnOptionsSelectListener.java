// Stand-in for XPopupExt (not served by any registry): the positions of up to three linked wheels
// (see WheelOptions) after the user turns one of them.
package com.lxj.xpopupext.listener;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3);
}
