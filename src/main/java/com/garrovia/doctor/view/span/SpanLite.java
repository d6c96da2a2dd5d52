/*
 * Collects pieces in a SpannableStringBuilder and shows them on one TextView. active() sets the
 * text, enables LinkMovementMethod so ClickableSpans receive taps, and clears the tap highlight.
 */
package com.garrovia.doctor.view.span;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * Joins pieces made with SpanBuilder and puts them on a TextView with clickable links:
 * SpanLite.with(textView).append(...).append(...).active().
 */
public class SpanLite {

    private final TextView mTextView;
    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();

    private SpanLite(TextView textView) {
        this.mTextView = textView;
    }

    public static SpanLite with(TextView textView) {
        return new SpanLite(textView);
    }

    public SpanLite append(CharSequence piece) {
        mBuilder.append(piece);
        return this;
    }

    public void active() {
        // Pieces appended after this call appear only when active() runs again.
        mTextView.setText(mBuilder);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan.
        mTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // 去掉点击时的背景色
        mTextView.setHighlightColor(Color.TRANSPARENT);
    }
}
