/*
 * Ties InviteDoctorPendingListActivity to its layout. The constructor finds each required view by
 * id, stores it in the activity's fields and puts debounced click handlers on the back area and
 * the invite button. Both handlers forward to the same onViewClicked, which branches on the view
 * id. unbind nulls the activity's fields and removes both listeners, so the activity must not
 * touch its views afterwards.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InviteDoctorPendingListActivity_ViewBinding implements Unbinder {
  private InviteDoctorPendingListActivity target;

  private View actyLeftLlayout;

  private View actIdlInvite2;

  public InviteDoctorPendingListActivity_ViewBinding(InviteDoctorPendingListActivity target) {
    // Searches from the window's decor view, which only holds these views after the content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public InviteDoctorPendingListActivity_ViewBinding(final InviteDoctorPendingListActivity target,
      View source) {
    this.target = target;

    View view;
    target.top = Utils.findRequiredView(source, R.id.act_idl_top, "field 'top'");
    target.money = Utils.findRequiredViewAsType(source, R.id.act_idl_money, "field 'money'", TextView.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.act_idl_people, "field 'people'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.act_idl_recycler, "field 'recycler'", RecyclerView.class);
    // Both clickable views are kept in fields because unbind must remove their listeners after
    // target has been released.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    actyLeftLlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Shares onViewClicked with the back area; the method tells the two apart by view.getId().
    view = Utils.findRequiredView(source, R.id.act_idl_invite2, "method 'onViewClicked'");
    actIdlInvite2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteDoctorPendingListActivity target = this.target;
    // A repeated unbind sees target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.money = null;
    target.people = null;
    target.refreshLayout = null;
    target.recycler = null;

    // Listeners are removed so the views no longer hold handlers that reach the activity.
    actyLeftLlayout.setOnClickListener(null);
    actyLeftLlayout = null;
    actIdlInvite2.setOnClickListener(null);
    actIdlInvite2 = null;
  }
}
