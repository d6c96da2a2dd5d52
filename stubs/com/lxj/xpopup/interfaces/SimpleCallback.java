// Stand-in for XPopup 2.x (not served by any registry): the popup callback set with
// XPopup.Builder.setPopupCallback; onDismiss runs after the popup is removed.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Only onDismiss exists here; XPopup's SimpleCallback also has hooks such as onCreated, onShow and
 * beforeDismiss.
 */
public class SimpleCallback {
    public void onDismiss(BasePopupView popupView) {
    }
}
