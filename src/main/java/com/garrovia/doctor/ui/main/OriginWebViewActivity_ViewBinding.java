/*
 * Connects an OriginWebViewActivity to its views. The constructor fills the activity's three view
 * fields by id and routes clicks on the left bar area to onViewClicked. unbind reverses both
 * steps. The target and the clickable view are kept in fields so that unbind can clear them, and a
 * binding can be unbound only once.
 */
package com.garrovia.doctor.ui.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

/**
 * Binds the OriginWebViewActivity views and click handlers to its layout, as ButterKnife
 * generates it. findRequiredView throws if an id is missing from the layout.
 */
public class OriginWebViewActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the check in unbind relies on.
   */
  private OriginWebViewActivity target;

  private View viewActyWebviewLeftLlayout;

  public OriginWebViewActivity_ViewBinding(OriginWebViewActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OriginWebViewActivity_ViewBinding(final OriginWebViewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup also checks the view's class. The quoted text names the field in the error
    // message.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.acty_webview_title_txt, "field 'titleTxt'", TextView.class);
    target.rightLlayout = Utils.findRequiredViewAsType(source, R.id.acty_webview_right_llayout, "field 'rightLlayout'", LinearLayout.class);
    target.webLlayout = Utils.findRequiredViewAsType(source, R.id.acty_webview_llayout, "field 'webLlayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.acty_webview_left_llayout, "method 'onViewClicked'");
    viewActyWebviewLeftLlayout = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OriginWebViewActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.rightLlayout = null;
    target.webLlayout = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // class.
    viewActyWebviewLeftLlayout.setOnClickListener(null);
    viewActyWebviewLeftLlayout = null;
  }
}
