// Stand-in for KingKeyboard (jenly1314; not served by any registry): an on-screen keyboard built
// in code and added to the given parent. EditTexts registered with it stop opening the system
// keyboard; touching one, or viewFocus(), shows this keyboard for the type it was registered with
// (770: digits and ".", for amounts; any other type, e.g. 258: letters A-Z, for search), and its
// keys edit that EditText. The done key reports to the OnKeyListener.
package com.king.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.inputmethodservice.Keyboard;
import android.text.Editable;
import android.text.Selection;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

public class KingKeyboard {

    public interface OnShowListener {
        void onShow(Boolean isShow);
    }

    public interface OnKeyListener {
        void onKey(View editText, int primaryCode);
    }

    public interface OnChangeListener {
        /**
         * Called once this keyboard is hidden after change(), so the system keyboard can take over.
         */
        void onShow();
    }

    private static final int TYPE_NUMBER = 770;
    private static final String KEY_DELETE = "⌫";
    private static final String KEY_DONE = "完成";
    private static final String[][] NUMBER_ROWS = {
            {"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {".", "0", KEY_DELETE}, {KEY_DONE}};
    private static final String[][] LETTER_ROWS = {
            {"Q", "W", "E", "R", "T", "Y", "U", "I", "O", "P"},
            {"A", "S", "D", "F", "G", "H", "J", "K", "L"},
            {"Z", "X", "C", "V", "B", "N", "M", KEY_DELETE}, {KEY_DONE}};

    private final Activity mActivity;
    private final ViewGroup mParent;
    private final LinearLayout mKeyboardView;
    private final Map<EditText, Integer> mRegistered = new WeakHashMap<>();
    private EditText mTarget;
    private int mShownType = -1;
    private boolean mShowing;

    private OnShowListener mOnShowListener;
    private OnKeyListener mOnKeyListener;
    private OnChangeListener mOnChangeListener;

    private final View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP && v.isEnabled() && v.isFocusable()) {
                viewFocus((EditText) v);
            }
            return false;
        }
    };

    public KingKeyboard(Activity activity, ViewGroup parent) {
        // Every type other than 770 gets the same A-Z letter layout in this stub, unlike
        // KingKeyboard, which builds a separate layout for each of its keyboard types.
        mActivity = activity;
        mParent = parent;
        mKeyboardView = new LinearLayout(activity);
        mKeyboardView.setOrientation(LinearLayout.VERTICAL);
        mKeyboardView.setBackgroundColor(Color.parseColor("#FFD5D8DD"));
        int pad = dp(3);
        mKeyboardView.setPadding(pad, pad, pad, pad);
        mKeyboardView.setVisibility(View.GONE);
        parent.addView(mKeyboardView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void register(EditText editText, int keyboardType) {
        mRegistered.put(editText, keyboardType);
        editText.setShowSoftInputOnFocus(false);
        editText.setOnTouchListener(mTouchListener);
    }

    /**
     * Makes editText the field the keys write to and shows the keyboard of its registered type.
     */
    public void viewFocus(EditText editText) {
        mTarget = editText;
        Integer type = mRegistered.get(editText);
        int keyboardType = type != null ? type : TYPE_NUMBER;
        InputMethodManager imm =
                (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        if (keyboardType != mShownType) {
            buildKeys(keyboardType == TYPE_NUMBER ? NUMBER_ROWS : LETTER_ROWS);
            mShownType = keyboardType;
        }
        mKeyboardView.setVisibility(View.VISIBLE);
        setShowing(true);
    }

    /**
     * Hides this keyboard and then, on the next pass of the main loop, tells the OnChangeListener.
     */
    public void change() {
        hideNoAnimation();
        mParent.post(new Runnable() {
            @Override
            public void run() {
                if (mOnChangeListener != null) {
                    mOnChangeListener.onShow();
                }
            }
        });
    }

    public void hideNoAnimation() {
        mKeyboardView.setVisibility(View.GONE);
        setShowing(false);
    }

    public void setOnShowKeyboardListener(OnShowListener listener) {
        mOnShowListener = listener;
    }

    public void setOnKeyDoneListener(OnKeyListener listener) {
        mOnKeyListener = listener;
    }

    public void setOnChangeListener(OnChangeListener listener) {
        mOnChangeListener = listener;
    }

    private void setShowing(boolean showing) {
        if (mShowing == showing) {
            return;
        }
        mShowing = showing;
        if (mOnShowListener != null) {
            mOnShowListener.onShow(showing);
        }
    }

    private void buildKeys(String[][] rows) {
        mKeyboardView.removeAllViews();
        int margin = dp(3);
        for (String[] row : rows) {
            LinearLayout rowView = new LinearLayout(mActivity);
            rowView.setOrientation(LinearLayout.HORIZONTAL);
            for (final String key : row) {
                TextView keyView = new TextView(mActivity);
                keyView.setText(key);
                keyView.setGravity(Gravity.CENTER);
                keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                keyView.setTextColor(Color.BLACK);
                keyView.setBackgroundColor(Color.WHITE);
                keyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onKeyClick(key);
                    }
                });
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(44), 1f);
                params.setMargins(margin, margin, margin, margin);
                rowView.addView(keyView, params);
            }
            mKeyboardView.addView(rowView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void onKeyClick(String key) {
        EditText target = mTarget;
        if (target == null) {
            return;
        }
        if (KEY_DONE.equals(key)) {
            if (mOnKeyListener != null) {
                mOnKeyListener.onKey(target, Keyboard.KEYCODE_DONE);
            }
            return;
        }
        Editable text = target.getText();
        int selStart = Selection.getSelectionStart(text);
        int selEnd = Selection.getSelectionEnd(text);
        // Without a cursor the keys work at the end of the text.
        int start = selStart < 0 ? text.length() : Math.min(selStart, selEnd);
        int end = selStart < 0 ? text.length() : Math.max(selStart, selEnd);
        if (KEY_DELETE.equals(key)) {
            if (start != end) {
                text.delete(start, end);
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
        } else {
            text.replace(start, end, key);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mActivity.getResources().getDisplayMetrics());
    }
}
