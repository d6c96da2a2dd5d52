// Stand-in for XPopup 2.x (not served by any registry): a popup whose content sits in the middle
// of the screen, on white when its layout's root has no background; see BasePopupView for
// showing and dismissing.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected boolean hasLightContentBackground() {
        return true;
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }
}
