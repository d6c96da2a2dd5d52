// Stand-in for XPopup 2.x (not served by any registry): the cancel button of an asConfirm popup.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
