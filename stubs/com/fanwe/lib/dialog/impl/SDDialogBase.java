// Stand-in for the fanwe "lib" SDDialogBase (not served by any registry): a title-less Dialog on a
// transparent window that listens to its own dismiss, with paddings(int) for the gap to the screen
// edges.
package com.fanwe.lib.dialog.impl;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

public class SDDialogBase extends Dialog implements DialogInterface.OnDismissListener {

    public SDDialogBase(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setOnDismissListener(this);
    }

    /**
     * Sets the same gap in px on all four sides between the dialog content and the screen, and
     * lets the dialog take the full width.
     */
    public void paddings(int padding) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.getDecorView().setPadding(padding, padding, padding, padding);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
