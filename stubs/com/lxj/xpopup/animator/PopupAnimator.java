// Stand-in for XPopup 2.x (not served by any registry): a custom show/dismiss animation. The popup
// sets targetView to its content, then calls initAnimator() once and animateShow() on every show,
// and animateDismiss() when it is dismissed.
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    public View targetView;

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
