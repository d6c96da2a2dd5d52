/*
 * Thin subclass of SDAppView that passes all three standard view constructors and setContentView
 * straight to it, giving the app's custom views a common base type.
 */
package com.garrovia.doctor.base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fanwe.library.view.SDAppView;

public class BaseAppView extends SDAppView {

    public BaseAppView(Context context) {
        super(context);
    }

    public BaseAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseAppView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setContentView(int layoutId) {
        super.setContentView(layoutId);

    }
}
