// Stand-in for XPopup 2.x (not served by any registry): the confirm button of an asConfirm popup.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
