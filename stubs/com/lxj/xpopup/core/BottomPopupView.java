// Stand-in for XPopup 2.x (not served by any registry): a popup whose content sits along the
// bottom edge of the screen, full width up to getMaxWidth(), on white when its layout's root has
// no background; see BasePopupView for showing and dismissing.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * No drag-to-dismiss here, unlike XPopup's bottom popup, which follows enableDrag.
 */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected boolean hasLightContentBackground() {
        return true;
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
