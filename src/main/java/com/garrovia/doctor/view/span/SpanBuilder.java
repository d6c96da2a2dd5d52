/*
 * Wraps text in a ClickableSpan that carries an optional listener and colour. The static Builder
 * method creates a Builder that stores the text, listener and colour. build() captures them in a
 * SpannableString whose single span covers the whole text, so setter calls made later do not
 * change pieces already built.
 */
package com.garrovia.doctor.view.span;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Builds one piece of styled text: SpanBuilder.Builder(text), then an optional click listener
 * and text colour, then build(). The pieces are joined and shown with SpanLite.
 */
public class SpanBuilder {

    public static Builder Builder(CharSequence text) {
        return new Builder(text);
    }

    public interface Listerner {
        void onClick(View v);
    }

    public static class Builder {
        private final CharSequence mText;
        private Listerner mListerner;
        private Integer mTextColor;

        private Builder(CharSequence text) {
            // Null text becomes empty, which yields an empty string with a zero-length span.
            this.mText = text == null ? "" : text;
        }

        public Builder setOnClick(Listerner listerner) {
            this.mListerner = listerner;
            return this;
        }

        public Builder drawTextColor(int color) {
            this.mTextColor = color;
            return this;
        }

        public CharSequence build() {
            SpannableString ss = new SpannableString(mText);
            final Listerner listerner = mListerner;
            final Integer color = mTextColor;
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // A piece built without setOnClick still gets a span, and taps on it do
                    // nothing.
                    if (listerner != null) {
                        listerner.onClick(widget);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // The ClickableSpan default is not called. Without a colour, the text keeps
                    // the TextView's colour rather than the link colour, and it is never
                    // underlined.
                    if (color != null) {
                        ds.setColor(color);
                    }
                    ds.setUnderlineText(false);
                }
            }, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }
    }
}
