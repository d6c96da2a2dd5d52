/*
 * Connects a PrescriptionInputActivity to its layout. The constructor writes fourteen looked-up
 * views into the activity's fields and attaches click listeners to eleven views, all of which
 * forward to the activity's single onViewClicked method. Of those eleven clickable views, only
 * mClear and mConfirm are also stored as activity fields; the rest are bound just for clicks. Each
 * clickable view is remembered in a field of this binding so that unbind can detach its listener
 * after nulling the activity's fields. Construct once after the layout is in place and call unbind
 * at most once.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class PrescriptionInputActivity_ViewBinding implements Unbinder {

    /**
     * This is the activity being bound. Unbind clears it, so a repeated unbind throws instead of
     * touching views that were already released.
     */
    private PrescriptionInputActivity target;

    /**
     * These eleven fields exist only so unbind can remove the click listeners. They are declared,
     * attached in the constructor and cleared in unbind in the same order.
     */
    private View view2131296296;

    private View view2131296318;

    private View view2131296313;

    private View view2131296299;

    private View view2131296294;

    private View view2131296320;

    private View view2131296295;

    private View view2131296298;

    private View view2131296297;

    private View view2131296292;

    private View view2131296291;

    public PrescriptionInputActivity_ViewBinding(PrescriptionInputActivity target) {
        // The decor view is used as the search root, so setContentView must have run first or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public PrescriptionInputActivity_ViewBinding(final PrescriptionInputActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both locates the view and checks that it is the declared class. A
        // changed widget type in the layout therefore fails here at bind time rather than later.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.act_pi_scrollView, "field 'mScrollView'", NestedScrollView.class);
        target.mPrompt = Utils.findRequiredViewAsType(source, R.id.act_pi_prompt, "field 'mPrompt'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.act_pi_content, "field 'mContent'", EditText.class);
        // mClear is looked up with findRequiredView and then cast separately, because the same
        // view also receives a listener and must be stored in view2131296296.
        view = Utils.findRequiredView(source, R.id.act_pi_clear, "field 'mClear' and method 'onViewClicked'");
        target.mClear = Utils.castView(view, R.id.act_pi_clear, "field 'mClear'", TextView.class);
        view2131296296 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which
        // passes the clicked view on. Every listener here targets the same onViewClicked, so the
        // activity tells the buttons apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The image, voice and clip panels are bound as fields only; their close and action
        // buttons further down are click-only.
        target.mImageLookView = Utils.findRequiredViewAsType(source, R.id.act_pi_image_look, "field 'mImageLookView'", LinearLayout.class);
        target.mImageLook = Utils.findRequiredViewAsType(source, R.id.act_pi_image_content, "field 'mImageLook'", ImageView.class);
        target.mVoiceView = Utils.findRequiredViewAsType(source, R.id.act_pi_voice_view, "field 'mVoiceView'", LinearLayout.class);
        target.mVoiceStartView = Utils.findRequiredViewAsType(source, R.id.act_pi_voice_view_start, "field 'mVoiceStartView'", LinearLayout.class);
        target.mVoiceEndView = Utils.findRequiredViewAsType(source, R.id.act_pi_voice_view_end, "field 'mVoiceEndView'", LinearLayout.class);
        target.mVoiceImage = Utils.findRequiredViewAsType(source, R.id.act_pi_voice_image, "field 'mVoiceImage'", ImageView.class);
        target.mVoiceTime = Utils.findRequiredViewAsType(source, R.id.act_pi_voice_time, "field 'mVoiceTime'", TextView.class);
        target.mCilpView = Utils.findRequiredViewAsType(source, R.id.act_pi_clip, "field 'mCilpView'", LinearLayout.class);
        target.mClipContent = Utils.findRequiredViewAsType(source, R.id.act_pi_clip_content, "field 'mClipContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.act_pi_confirm, "field 'mConfirm' and method 'onViewClicked'");
        target.mConfirm = Utils.castView(view, R.id.act_pi_confirm, "field 'mConfirm'", TextView.class);
        view2131296318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on, each view is bound solely for its click and has no activity field, so
        // unbind clears only its listener.
        view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
        view2131296313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_pi_camera, "method 'onViewClicked'");
        view2131296299 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_pi_image_close, "method 'onViewClicked'");
        view2131296294 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_pi_voice, "method 'onViewClicked'");
        view2131296320 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_pi_voice_close, "method 'onViewClicked'");
        view2131296295 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_pi_voice_start_btn, "method 'onViewClicked'");
        view2131296298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_pi_voice_end_btn, "method 'onViewClicked'");
        view2131296297 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_pi_clip_close, "method 'onViewClicked'");
        view2131296292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_pi_clip_use, "method 'onViewClicked'");
        view2131296291 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PrescriptionInputActivity target = this.target;
        // Checking and then nulling this.target first makes unbind single-use; a second call stops
        // here before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled before listeners are removed. Each anonymous listener still holds the
        // constructor's final target, so the activity stays reachable from its views until the
        // listener loop below finishes.
        target.mScrollView = null;
        target.mPrompt = null;
        target.mContent = null;
        target.mClear = null;
        target.mImageLookView = null;
        target.mImageLook = null;
        target.mVoiceView = null;
        target.mVoiceStartView = null;
        target.mVoiceEndView = null;
        target.mVoiceImage = null;
        target.mVoiceTime = null;
        target.mCilpView = null;
        target.mClipContent = null;
        target.mConfirm = null;

        // Each stored view loses its listener and is then forgotten. Leaving any listener in place
        // would keep the activity reachable through that view.
        view2131296296.setOnClickListener(null);
        view2131296296 = null;
        view2131296318.setOnClickListener(null);
        view2131296318 = null;
        view2131296313.setOnClickListener(null);
        view2131296313 = null;
        view2131296299.setOnClickListener(null);
        view2131296299 = null;
        view2131296294.setOnClickListener(null);
        view2131296294 = null;
        view2131296320.setOnClickListener(null);
        view2131296320 = null;
        view2131296295.setOnClickListener(null);
        view2131296295 = null;
        view2131296298.setOnClickListener(null);
        view2131296298 = null;
        view2131296297.setOnClickListener(null);
        view2131296297 = null;
        view2131296292.setOnClickListener(null);
        view2131296292 = null;
        view2131296291.setOnClickListener(null);
        view2131296291 = null;
    }
}
