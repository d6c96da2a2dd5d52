// Generated code from Butter Knife. Do not modify!
package com.garrovia.doctor.ui.my;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garrovia.doctor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the list and refresh layout of a PointExchangeActivity and routes left bar clicks to its
 * onViewClicked.
 */
public class PointExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind then throws.
   */
  private PointExchangeActivity target;

  /**
   * Held so unbind can detach the listener that the constructor sets.
   */
  private View view7f0903ef;

  @UiThread
  public PointExchangeActivity_ViewBinding(PointExchangeActivity target) {
    // Looks ids up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointExchangeActivity_ViewBinding(final PointExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The refresh layout comes from srefreshlayout. If that id is missing or has the wrong class,
    // binding throws after recycler is set.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srefreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
    // A click that arrives before the previous click is handled is dropped.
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
    PointExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;

    // The listener is removed first, so the view no longer keeps the activity reachable.
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
  }
}
