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
 * Binds an AnnouncementActivity's refresh layout and list. Clicks on both the left and right bar
 * areas go to one onViewClicked, which receives the clicked view so it can tell them apart.
 */
public class AnnouncementActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbound; unbind checks it to reject a repeat call.
   */
  private AnnouncementActivity target;

  /**
   * The two clickable views are held so unbind can detach their listeners.
   */
  private View view7f0903ef;

  private View view7f09043d;

  @UiThread
  public AnnouncementActivity_ViewBinding(AnnouncementActivity target) {
    // Searches the window's decor view, so binding must come after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnouncementActivity_ViewBinding(final AnnouncementActivity target, View source) {
    this.target = target;

    View view;
    // Both the normal_view and recycler ids must be present with these classes, or binding throws
    // here and leaves the later fields unset.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right bar area shares the handler with the left one, and debouncing covers both.
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    view7f09043d = view;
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
    AnnouncementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recycler = null;

    // Listeners are removed before the fields are nulled, so neither view keeps the activity
    // reachable.
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f09043d.setOnClickListener(null);
    view7f09043d = null;
  }
}
