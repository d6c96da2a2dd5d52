/*
 * Popup animator for XPopup. initAnimator puts targetView into its hidden start state: no size,
 * invisible and turned -360 degrees. animateShow and animateDismiss then animate between that
 * state and the normal one over DURATION ms.
 */
package com.garrovia.doctor.utils;

import android.view.animation.OvershootInterpolator;

import com.lxj.xpopup.animator.PopupAnimator;

/**
 * Popup animation: the content turns in from -360 degrees while growing and fading in, and turns
 * back out when dismissed.
 */
public class RotateAnimator extends PopupAnimator {

    private static final long DURATION = 400;

    @Override
    public void initAnimator() {
        targetView.setScaleX(0f);
        targetView.setScaleY(0f);
        targetView.setAlpha(0f);
        targetView.setRotation(-360f);
    }

    @Override
    public void animateShow() {
        // Tension 1 carries rotation and scale slightly past their end values before they settle.
        // Dismiss uses the default interpolator instead.
        targetView.animate().rotation(0).scaleX(1).scaleY(1).alpha(1)
                .setInterpolator(new OvershootInterpolator(1f))
                .setDuration(DURATION)
                .start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().rotation(-360).scaleX(0).scaleY(0).alpha(0)
                .setDuration(DURATION)
                .start();
    }
}
