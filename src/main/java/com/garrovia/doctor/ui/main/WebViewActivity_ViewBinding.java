/*
 * Connects WebViewActivity to its layout. It assigns the toolbar views and webLlayout, and only
 * the left layout gets a click listener, which forwards to onViewClicked. It keeps its own
 * reference to that layout so that unbind can detach the listener. unbind nulls the eight view
 * fields and may run only once; a second call throws IllegalStateException.
 */
package com.garrovia.doctor.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View leftLlayoutView;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Searches the whole window decor view, so every required id must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // The left layout is both a field and the click source, so the view is looked up once, cast,
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.acty_webview_left_llayout, "field 'leftLlayout' and method 'onViewClicked'");
    target.leftLlayout = Utils.castView(view, R.id.acty_webview_left_llayout, "field 'leftLlayout'", LinearLayout.class);
    leftLlayoutView = view;
    // The debouncing listener ignores further clicks until its re-enable runnable has run, so a
    // fast double tap steps back only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each required lookup throws if its id is missing or the view has the wrong type; the string
    // names the field in that error message.
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.acty_webview_left_img, "field 'leftImg'", ImageView.class);
    target.leftTxt = Utils.findRequiredViewAsType(source, R.id.acty_webview_left_txt, "field 'leftTxt'", TextView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.acty_webview_title_txt, "field 'titleTxt'", TextView.class);
    target.rightLlayout = Utils.findRequiredViewAsType(source, R.id.acty_webview_right_llayout, "field 'rightLlayout'", LinearLayout.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.acty_webview_right_img, "field 'rightImg'", ImageView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.acty_webview_right_txt, "field 'rightTxt'", TextView.class);
    target.webLlayout = Utils.findRequiredViewAsType(source, R.id.acty_webview_llayout, "field 'webLlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // target is cleared before anything else, so a repeated call finds it null and fails instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLlayout = null;
    target.leftImg = null;
    target.leftTxt = null;
    target.titleTxt = null;
    target.rightLlayout = null;
    target.rightImg = null;
    target.rightTxt = null;
    target.webLlayout = null;

    // Clearing the listener drops its captured reference to the activity.
    leftLlayoutView.setOnClickListener(null);
    leftLlayoutView = null;
  }
}
