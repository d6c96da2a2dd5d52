/*
 * Butter Knife binding for WebViewDataActivity. The constructor finds each view by id in the
 * source view, casts it and stores it in the activity's fields. It also routes the left header,
 * right header and save bar to onViewClicked through debouncing listeners. unbind undoes all of
 * this, and a second call throws.
 */
package com.garrovia.doctor.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class WebViewDataActivity_ViewBinding implements Unbinder {
  private WebViewDataActivity target;

  private View leftLlayoutView;

  private View rightLlayoutView;

  private View linSaveView;

  @UiThread
  public WebViewDataActivity_ViewBinding(WebViewDataActivity target) {
    // The one-argument form searches the window's decor view, so ids anywhere in the activity's
    // layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewDataActivity_ViewBinding(final WebViewDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description text names both the field and
    // the click method so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.activity_webviewdata_left_llayout, "field 'leftLlayout' and method 'onViewClicked'");
    target.leftLlayout = Utils.castView(view, R.id.activity_webviewdata_left_llayout, "field 'leftLlayout'", LinearLayout.class);
    // The view is kept so that unbind can remove its click listener later.
    leftLlayoutView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.activity_webviewdata_left_img, "field 'leftImg'", ImageView.class);
    target.leftTxt = Utils.findRequiredViewAsType(source, R.id.activity_webviewdata_left_txt, "field 'leftTxt'", TextView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.activity_webviewdata_title_txt, "field 'titleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_webviewdata_right_llayout, "field 'rightLlayout' and method 'onViewClicked'");
    target.rightLlayout = Utils.castView(view, R.id.activity_webviewdata_right_llayout, "field 'rightLlayout'", LinearLayout.class);
    rightLlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.activity_webviewdata_right_img, "field 'rightImg'", ImageView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.activity_webviewdata_right_txt, "field 'rightTxt'", TextView.class);
    target.linWeb = Utils.findRequiredViewAsType(source, R.id.lin_web, "field 'linWeb'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_save, "field 'linSave' and method 'onViewClicked'");
    target.linSave = Utils.castView(view, R.id.lin_save, "field 'linSave'", LinearLayout.class);
    linSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewDataActivity target = this.target;
    // A null target means unbind already ran; calling it again is treated as a state error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLlayout = null;
    target.leftImg = null;
    target.leftTxt = null;
    target.titleTxt = null;
    target.rightLlayout = null;
    target.rightImg = null;
    target.rightTxt = null;
    target.linWeb = null;
    target.linSave = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the activity.
    leftLlayoutView.setOnClickListener(null);
    leftLlayoutView = null;
    rightLlayoutView.setOnClickListener(null);
    rightLlayoutView = null;
    linSaveView.setOnClickListener(null);
    linSaveView = null;
  }
}
