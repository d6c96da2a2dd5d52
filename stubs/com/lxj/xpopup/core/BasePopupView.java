// Stand-in for XPopup 2.x (not served by any registry): a popup drawn over the activity. show()
// adds this full-screen layer to the activity's content view (android.R.id.content), inflates
// getImplLayoutId() into a content frame on first show and calls onCreate() once, then onShow().
// Content whose root has no background gets a white one when hasLightContentBackground() says so
// (center and bottom popups).
// dismiss() removes the layer and calls onDismiss() and the builder's SimpleCallback. The layer
// takes every touch; a tap outside the content dismisses it when dismissOnTouchOutside is set, and
// the back key (or the activity's back dispatcher) when dismissOnBackPressed is set.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;

    private final FrameLayout contentFrame;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View implView;
    private boolean created;
    private boolean showing;
    private boolean animatorReady;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        contentFrame = new ContentFrame(context);
        addView(contentFrame, contentLayoutParams());
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /** Layout resource of the popup's content; 0 when the content is built in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Whether content whose root has no background stands on white; center and bottom popups say yes. */
    protected boolean hasLightContentBackground() {
        return false;
    }

    /** Where the content frame sits in the full-screen layer. */
    protected abstract FrameLayout.LayoutParams contentLayoutParams();

    /** Builds the content view; the default inflates getImplLayoutId(). */
    protected View createImplView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), parent, false);
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /**
     * Empty in this stub, and isDarkTheme is never read, so no popup is recoloured for a dark
     * theme as the built-in popups are in XPopup.
     */
    protected void applyDarkTheme() {
    }

    protected void applyLightTheme() {
    }

    /** Upper bound for the content width in px; 0 means none. */
    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    /** Upper bound for the content height in px; 0 means none. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Fixed content height in px; 0 lets the content size itself. */
    protected int getPopupHeight() {
        return 0;
    }

    public View getPopupImplView() {
        return implView;
    }

    public boolean isShow() {
        return showing;
    }

    /**
     * Shows at once with no animation unless a customAnimator is set, unlike XPopup, whose popups
     * play a default show animation for their type.
     */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("a popup needs an Activity context");
        }
        ViewGroup root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (!created) {
            implView = createImplView(contentFrame);
            if (hasLightContentBackground() && implView.getBackground() == null) {
                implView.setBackgroundColor(Color.WHITE);
            }
            contentFrame.addView(implView);
            created = true;
            onCreate();
            if (!showing) {
                return this;
            }
        }
        requestFocus();
        EditText editText = popupInfo.autoFocusEditText ? findEditText(implView) : null;
        if (editText != null) {
            editText.requestFocus();
            if (popupInfo.autoOpenSoftInput) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        if (popupInfo.customAnimator != null) {
            popupInfo.customAnimator.targetView = contentFrame;
            if (!animatorReady) {
                popupInfo.customAnimator.initAnimator();
                animatorReady = true;
            }
            popupInfo.customAnimator.animateShow();
        }
        onShow();
        return this;
    }

    /**
     * Removes the layer and fires onDismiss and the callback at once, with no default dismiss
     * animation, unlike XPopup, which removes the popup after its dismiss animation.
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (popupInfo.customAnimator != null && animatorReady) {
            popupInfo.customAnimator.animateDismiss();
        }
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            contentFrame.removeAllViews();
            implView = null;
            created = false;
            animatorReady = false;
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
    }

    /** Hides the soft keyboard, then dismisses. */
    public void smartDismiss() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
        dismiss();
    }

    public void delayDismiss(long delay) {
        handler.postDelayed(this::dismiss, delay);
    }

    /** Dismisses after delay ms, then runs runnable. */
    public void delayDismissWith(long delay, final Runnable runnable) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
                if (runnable != null) {
                    runnable.run();
                }
            }
        }, delay);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            float x = event.getX();
            float y = event.getY();
            boolean inside = x >= contentFrame.getLeft() && x < contentFrame.getRight()
                    && y >= contentFrame.getTop() && y < contentFrame.getBottom();
            if (!inside) {
                dismiss();
            }
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int limit(int spec, int max, int exact) {
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (exact > 0) {
            return MeasureSpec.makeMeasureSpec(mode == MeasureSpec.UNSPECIFIED ? exact : Math.min(exact, size),
                    MeasureSpec.EXACTLY);
        }
        if (max <= 0) {
            return spec;
        }
        if (mode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
    }

    /** Holds the content and keeps it within getMaxWidth/getMaxHeight/getPopupHeight. */
    private final class ContentFrame extends FrameLayout {
        ContentFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = limit(widthMeasureSpec, BasePopupView.this.getMaxWidth(), 0);
            int height = limit(heightMeasureSpec, BasePopupView.this.getMaxHeight(), BasePopupView.this.getPopupHeight());
            // Content that asks for match_parent fills all the room the limits leave.
            if (getChildCount() > 0) {
                ViewGroup.LayoutParams lp = getChildAt(0).getLayoutParams();
                if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT && MeasureSpec.getMode(width) == MeasureSpec.AT_MOST) {
                    width = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(width), MeasureSpec.EXACTLY);
                }
                if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT && MeasureSpec.getMode(height) == MeasureSpec.AT_MOST) {
                    height = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(height), MeasureSpec.EXACTLY);
                }
            }
            super.onMeasure(width, height);
        }
    }
}
