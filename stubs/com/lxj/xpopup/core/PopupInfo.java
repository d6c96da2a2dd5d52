// Stand-in for XPopup 2.x (not served by any registry): the options an XPopup.Builder collects
// for a popup, read by BasePopupView when it shows, dismisses and handles back or outside touches.
package com.lxj.xpopup.core;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    /** Upper bound for the popup's width in px; 0 means no bound. */
    public int maxWidth = 0;
    /**
     * Never read in this stub, unlike XPopup, which restyles built-in popups when it is set.
     */
    public boolean isDarkTheme = false;
    /** Corner radius in px for popups that draw rounded backgrounds. */
    public float borderRadius = 15;

    public boolean hasShadowBg = true;
    public boolean moveUpToKeyboard = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean isDestroyOnDismiss = false;
    public boolean enableDrag = true;
    public boolean hasNavigationBar = true;
    public boolean autoFocusEditText = true;
    public boolean autoOpenSoftInput = false;
    public PopupAnimator customAnimator;
    public SimpleCallback xPopupCallback;
}
