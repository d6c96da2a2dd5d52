// Generated code from Butter Knife. Do not modify!
package com.garrovia.doctor.ui.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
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
 * Binds a ClinicAppointmentRecordListFragment. The history_see view becomes both the historySee
 * field and a click source routed to onViewClicked, and the list and refresh layout fill their own
 * fields. unbind clears all three fields and removes the listener, and it can run only once.
 */
public class ClinicAppointmentRecordListFragment_ViewBinding implements Unbinder {
  private ClinicAppointmentRecordListFragment target;

  private View view7f090a9c;

  @UiThread
  public ClinicAppointmentRecordListFragment_ViewBinding(
      final ClinicAppointmentRecordListFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; the description string names both,
    // so an error for a missing view reports each use.
    view = Utils.findRequiredView(source, R.id.history_see, "field 'historySee' and method 'onViewClicked'");
    // castView checks that the view already found is a LinearLayout rather than searching again.
    target.historySee = Utils.castView(view, R.id.history_see, "field 'historySee'", LinearLayout.class);
    view7f090a9c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicAppointmentRecordListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historySee = null;
    target.recycler = null;
    target.refreshLayout = null;

    // The listener is removed through view7f090a9c, which still points at the view after
    // historySee has been nulled.
    view7f090a9c.setOnClickListener(null);
    view7f090a9c = null;
  }
}
