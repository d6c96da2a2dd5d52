/*
 * EditText that moves the cursor back to the end whenever the selection changes, so neither a tap
 * nor a drag can place it elsewhere.
 */
package com.garrovia.doctor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText whose cursor always stays after the last character, so typing always appends.
 */
public class LastInputEditText extends EditText {

    public LastInputEditText(Context context) {
        super(context);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // 光标始终在最后
        CharSequence text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            // A selected range collapses to the end as well. setSelection fires onSelectionChanged
            // again with both ends at the length, which fails the check and ends the recursion.
            setSelection(text.length());
        }
    }
}
