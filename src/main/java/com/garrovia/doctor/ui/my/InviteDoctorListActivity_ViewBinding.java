/*
 * Ties InviteDoctorListActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields and puts a debounced click handler on the back area that
 * forwards to onViewClicked. unbind undoes all of it and leaves the activity's view fields null.
 * Binding and unbinding form a pair, and nothing may use the views after unbind.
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

public class InviteDoctorListActivity_ViewBinding implements Unbinder {
  private InviteDoctorListActivity target;

  private View actyLeftLlayout;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public InviteDoctorListActivity_ViewBinding(InviteDoctorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteDoctorListActivity_ViewBinding(final InviteDoctorListActivity target, View source) {
    this.target = target;

    View view;
    target.top = Utils.findRequiredView(source, R.id.act_idl_top, "field 'top'");
    target.money = Utils.findRequiredViewAsType(source, R.id.act_idl_money, "field 'money'", TextView.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.act_idl_people, "field 'people'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.act_idl_recycler, "field 'recycler'", RecyclerView.class);
    // The back area is kept in a field because unbind must clear its listener after target's
    // references are gone.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    actyLeftLlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteDoctorListActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.money = null;
    target.people = null;
    target.refreshLayout = null;
    target.recycler = null;

    actyLeftLlayout.setOnClickListener(null);
    actyLeftLlayout = null;
  }
}
