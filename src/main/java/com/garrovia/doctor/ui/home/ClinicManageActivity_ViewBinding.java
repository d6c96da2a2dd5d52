/*
 * ButterKnife binding that connects ClinicManageActivity to its layout. It sets the recycler field
 * and routes clicks on five views to the activity's single onViewClicked, which switches on the
 * view id. Each clicked view is kept in a field so that unbind can remove its listener and drop
 * the reference. Binding must happen after the layout is inflated, because every lookup is
 * required, and unbind may run only once.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class ClinicManageActivity_ViewBinding implements Unbinder {
  private ClinicManageActivity target;

  private View view7f0903ef;

  private View view7f090421;

  private View view7f0901af;

  private View view7f0901d4;

  private View view7f0900ec;

  public ClinicManageActivity_ViewBinding(ClinicManageActivity target) {
    // Binds against the window's decor view, so the whole content hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ClinicManageActivity_ViewBinding(final ClinicManageActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the id is missing, and the message names the field or
    // method that needed it.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    view7f090421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_p_generate, "method 'onViewClicked'");
    view7f0901af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_p_produce, "method 'onViewClicked'");
    view7f0901d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cm_add_layout, "method 'onViewClicked'");
    view7f0900ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClinicManageActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
    view7f0901d4.setOnClickListener(null);
    view7f0901d4 = null;
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
  }
}
