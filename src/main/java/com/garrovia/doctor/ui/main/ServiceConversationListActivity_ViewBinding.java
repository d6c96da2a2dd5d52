// Generated code from Butter Knife. Do not modify!
package com.garrovia.doctor.ui.main;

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
 * Binds the refresh layout and the list of a ServiceConversationListActivity, and sends clicks on
 * act_sc_set to its onViewClicked. unbind undoes both, and only once.
 */
public class ServiceConversationListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private ServiceConversationListActivity target;

  /**
   * Kept so unbind can remove the listener that the constructor sets.
   */
  private View view7f0907e7;

  @UiThread
  public ServiceConversationListActivity_ViewBinding(ServiceConversationListActivity target) {
    // Looks views up from the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceConversationListActivity_ViewBinding(final ServiceConversationListActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws here, which stops binding before the later
    // fields.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.act_sc_set, "method 'onViewClicked'");
    view7f0907e7 = view;
    // The debouncing listener ignores a click that arrives before the previous click is handled.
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
    ServiceConversationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recycler = null;

    // Removing the listener cuts the view's reference to the activity held by the anonymous class.
    view7f0907e7.setOnClickListener(null);
    view7f0907e7 = null;
  }
}
