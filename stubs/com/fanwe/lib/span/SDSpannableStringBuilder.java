// Stand-in for the fanwe "lib" span helper (not served by any registry): a SpannableStringBuilder
// with appendSpan, which appends text and covers exactly that text with the given span.
package com.fanwe.lib.span;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

public class SDSpannableStringBuilder extends SpannableStringBuilder {

    public SDSpannableStringBuilder appendSpan(Object span, CharSequence text) {
        int start = length();
        append(text);
        if (span != null && length() > start) {
            setSpan(span, start, length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
