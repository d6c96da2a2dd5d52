/*
 * Finds the address list screen's RecyclerView and refresh layout inside a root view and stores
 * them in the activity. It routes taps on the back area and the new-address button to
 * onViewClicked through debouncing listeners. unbind clears both fields and both listeners; a
 * second unbind call throws.
 */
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

public class AddressListActivity_ViewBinding implements Unbinder {
  /**
   * A null here means unbind already ran.
   */
  private AddressListActivity target;

  /**
   * Kept only so unbind can detach the listener; the activity has no field for either clicked
   * view.
   */
  private View leftClick;

  private View newClick;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // Uses the decor view, so the content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.act_address_list_recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.act_address_list_srefreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_al_new, "method 'onViewClicked'");
    newClick = view;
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
    AddressListActivity target = this.target;
    // Prevents clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;

    // Detaching the listeners releases the captured activity reference.
    leftClick.setOnClickListener(null);
    leftClick = null;
    newClick.setOnClickListener(null);
    newClick = null;
  }
}
