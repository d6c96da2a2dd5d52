/*
 * Builds a title bar entirely in code: the constructor adds a back-arrow TextView pinned to the
 * left and a bold single-line title centred in the parent. The two public setters are the only way
 * to change the title or react to a tap on the arrow. All three constructors lead into the last
 * one, so both views exist whether the bar is inflated from XML or created directly.
 */
package com.garrovia.doctor.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar: a back button on the left and a centred title. Built in code, so it needs no
 * layout of its own.
 */
public class Topbar extends RelativeLayout {

    private TextView leftView;
    private TextView titleView;

    public Topbar(Context context) {
        this(context, null);
    }

    public Topbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Topbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // 48 dp converted to pixels and truncated; it is only a minimum, so a taller layout height
        // still applies.
        setMinimumHeight((int) (48 * density));

        leftView = new TextView(context);
        leftView.setText("\u2039");
        leftView.setTextColor(Color.parseColor("#ff333333"));
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        leftView.setGravity(Gravity.CENTER);
        // 15 dp of side padding widens the tap area around the single glyph, and the MATCH_PARENT
        // height makes it as tall as the bar.
        leftView.setPadding((int) (15 * density), 0, (int) (15 * density), 0);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(leftView, lp);

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#ff333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setSingleLine(true);
        LayoutParams tp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred on the whole bar rather than beside the arrow, so the title stays centred
        // however wide the arrow is.
        tp.addRule(CENTER_IN_PARENT);
        addView(titleView, tp);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * The arrow has no click handling of its own; a tap does nothing until a listener is set here.
     */
    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }
}
