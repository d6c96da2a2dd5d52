/*
 * Detects the soft keyboard by watching the decor view's visible frame on each global layout.
 * setListener creates an instance and hands it the callback. The layout listener compares the new
 * visible height with the last accepted one and reports show or hide with the difference. Nothing
 * here removes the layout listener from the view tree observer.
 */
package com.garrovia.doctor.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports the soft keyboard opening and closing, worked out from how much of the window stays
 * visible above it.
 */
public class SoftKeyBoardListener {

    private final View rootView;
    /**
     * Last accepted visible height in px. A value of 0 means no layout has been seen yet.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    // The first layout only records the baseline, so a keyboard that is already
                    // open at that moment is never reported.
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // 可见高度变小超过200px，认为软键盘弹出
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    // Example: a drop from 2000 to 1200 is 800 > 200, so keyBoardShow(800) is
                    // called and 1200 becomes the new baseline.
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // 可见高度变大超过200px，认为软键盘隐藏
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    // A change of 200 px or less falls through with the baseline untouched. Small
                    // steps are not reported, but they keep adding up against the old baseline.
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        // The callback is assigned after the layout listener is registered. Every layout reads the
        // field anew, which is why each call checks it for null.
        softKeyBoardListener.onSoftKeyBoardChangeListener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
