/*
 * Connects SelectPatientActivity to its layout. The constructor looks up recycler and normal_view
 * into the activity's fields and puts click listeners on the back, search, phone and wechat views,
 * each calling onViewClicked. unbind reverses this once, nulling the fields and detaching every
 * listener, and throws if called again.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectPatientActivity_ViewBinding implements Unbinder {
  private SelectPatientActivity target;

  private View viewActyLeftLlayout;

  private View viewPatientSearch;

  private View viewPrescriptionPhone;

  private View viewPrescriptionWechat;

  public SelectPatientActivity_ViewBinding(SelectPatientActivity target) {
    // The one-argument form binds against the activity window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPatientActivity_ViewBinding(final SelectPatientActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and uses
    // the quoted text in the message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Click-only views have no field in the activity; they are kept here only so unbind can remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    viewActyLeftLlayout = view;
    // DebouncingOnClickListener filters rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.patient_search, "method 'onViewClicked'");
    viewPatientSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prescription_phone, "method 'onViewClicked'");
    viewPrescriptionPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prescription_wechat, "method 'onViewClicked'");
    viewPrescriptionWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPatientActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    viewActyLeftLlayout.setOnClickListener(null);
    viewActyLeftLlayout = null;
    viewPatientSearch.setOnClickListener(null);
    viewPatientSearch = null;
    viewPrescriptionPhone.setOnClickListener(null);
    viewPrescriptionPhone = null;
    viewPrescriptionWechat.setOnClickListener(null);
    viewPrescriptionWechat = null;
  }
}
