// Generated code from Butter Knife. Do not modify!
package com.garrovia.doctor.ui.plaza;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garrovia.doctor.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects MySpaceActivity's bg field to its LinearLayout and sends clicks on the back layout to
 * onViewClicked; unbind clears both.
 */
public class MySpaceActivity_ViewBinding implements Unbinder {
  private MySpaceActivity target;

  private View view7f0903ef;

  @UiThread
  public MySpaceActivity_ViewBinding(MySpaceActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySpaceActivity_ViewBinding(final MySpaceActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the view is missing or is not a LinearLayout.
    target.bg = Utils.findRequiredViewAsType(source, R.id.act_ms_bg, "field 'bg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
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
    MySpaceActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;

    // Removing the listener stops the view from holding the activity after unbind.
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
  }
}
