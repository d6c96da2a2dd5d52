/*
 * Binds WebViewPayActy's customWebView field to the required web view in its layout and clears
 * that field on unbind, which throws if called a second time.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fanwe.library.webview.CustomWebView;
import com.garrovia.doctor.R;

public class WebViewPayActy_ViewBinding implements Unbinder {
  private WebViewPayActy target;

  /**
   * With no root given, the lookup searches the window's decor view.
   */
  public WebViewPayActy_ViewBinding(WebViewPayActy target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewPayActy_ViewBinding(WebViewPayActy target, View source) {
    this.target = target;

    target.customWebView = Utils.findRequiredViewAsType(source, R.id.acty_webview_pay_webview, "field 'customWebView'", CustomWebView.class);
  }

  @Override
  public void unbind() {
    WebViewPayActy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customWebView = null;
  }
}
